package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;

/**
 * Opens this app's settings page on confirmation. The app's own name is formatted into the
 * message.
 */
public class DialogAskProvideStorage {
	public static void show(Context context) {
		BaseMaterialDialogBuilder
				.create(context)
				.f(R.mipmap.ic_launcher_round)
				.k(R.string.required_permission)
				.a(context.getString(R.string.ask_to_provide_storage_permission, context.getString(R.string.app_name)))
				.a(true)
				.j(R.string.yes)
				.b((dialog, which) -> ApplicationUtil.openAppSettings(context))
				.g(R.string.no)
				.c();
	}
}
