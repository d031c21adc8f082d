/*
 * Asks in a cancelable dialog whether to delete the recent-videos history. Confirming empties it
 * with YoutubeHistoryDAO.clear(), shows a success toast and logs "ok"; declining logs "no".
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeHistoryDAO;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import es.dmoral.toasty.Toasty;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class DialogAskDeleteRecentVideo {
	public static void show(Context context) {
		BaseMaterialDialogBuilder
				.create(context)
				.icon(IconsHelper.deleteIcon())
				.title(R.string.recent_videos)
				.content(R.string.ask_delete_recent_videos)
				.cancelable(true)
				.positiveText(R.string.yes)
				.onPositive((dialog, which) -> {
					// The DAO is created per confirm from the context passed to show. The toast
					// and log follow only if clear() returns normally.
					YoutubeHistoryDAO dao = new YoutubeHistoryDAO(context);
					dao.clear();
					Toasty.success(context, context.getString(R.string.delete_successful)).show();
					FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'Delete recent videos' -> ok");
				})
				.onNegative((dialog, which) -> FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'Delete recent videos' -> no"))
				.negativeText(R.string.no)
				.show();
	}
}
