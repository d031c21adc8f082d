/*
 * Shows a cancelable yes/no dialog asking to delete favorite videos. Yes clears the favorites
 * store through YoutubeFavoriteDAO, shows a success toast and logs the choice; no only logs it.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeFavoriteDAO;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import es.dmoral.toasty.Toasty;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DialogAskDeleteFavoriteVideo {
	public static void show(Context context) {
		BaseMaterialDialogBuilder
				.create(context)
				.icon(IconsHelper.deleteIcon())
				.title(R.string.favorite_videos)
				.content(R.string.ask_delete_favorite_videos)
				.cancelable(true)
				.positiveText(R.string.yes)
				.onPositive((dialog, which) -> {
					// A new DAO is made on each confirm from the dialog's context, and clear()
					// empties all favorites, not a selection. The toast and the log run only if
					// clear() returns without throwing.
					YoutubeFavoriteDAO dao = new YoutubeFavoriteDAO(context);
					dao.clear();
					Toasty.success(context, context.getString(R.string.delete_successful)).show();
					FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'Delete favorite videos' -> ok");
				})
				.onNegative((dialog, which) -> FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'Delete favorite videos' -> no"))
				.negativeText(R.string.no)
				.show();
	}
}
