/*
 * Asks for storage permission in a cancelable dialog whose message includes the app name. Yes
 * calls ApplicationUtil.openAppSettings; no just closes the dialog.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;

public class DialogAskProvideStorage {
	public static void show(Context context) {
		BaseMaterialDialogBuilder
				.create(context)
				.iconRes(R.mipmap.ic_launcher_round)
				.title(R.string.required_permission)
				.content(context.getString(R.string.ask_to_provide_storage_permission, context.getString(R.string.app_name)))
				.cancelable(true)
				.positiveText(R.string.yes)
				.onPositive((dialog, which) -> ApplicationUtil.openAppSettings(context))
				.negativeText(R.string.no)
				.show();
	}
}
