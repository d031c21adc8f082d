/*
 * Offers to install the karaoke app. The install button opens its Play Store page by package name
 * and logs a Firebase selection labeled with the given item's title; cancel only closes the
 * dialog.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.network.model.KaraokeItem;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.ApplicationUtil;

public class DialogAskInstallKhmerKaraoke {
	public static void show(Context context, KaraokeItem item) {
		BaseMaterialDialogBuilder
				.create(context)
				.iconRes(R.mipmap.ic_launcher_round)
				.title(R.string.karaoke_app_title)
				.content(R.string.karaoke_app_desc)
				.cancelable(true)
				.positiveText(R.string.install)
				.onPositive((dialog, which) -> {
					// item is read only here, so its title supplies the analytics label and
					// nothing else.
					ApplicationUtil.openPlayStore(context, "com.khmer.karaoke");
					FirebaseAnalyticsUtil.logSelectContent("Notification", "Select - Karaoke", Label.selectKaraokeStore(item.getTitle()));
				})
				.negativeText(R.string.cancel)
				.show();
	}
}
