package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;
import brameno.library.widget.listener.DialogListener;

public class DialogPlaylist {
	/**
	 * listener.onPositive runs even when the title was blank and nothing was created. The keyboard
	 * is hidden on both buttons.
	 */
	public static void showCreate(Context context, DialogListener listener) {
		DialogPlaylistLayout dialogLayout = new DialogPlaylistLayout(context);
		
		BaseMaterialDialogBuilder
				.create(context)
				.a(IconsHelper.playlistAddIcon())
				.k(R.string.create_playlist)
				.a(dialogLayout, false)
				.j(R.string.create)
				.g(R.string.cancel)
				.b((dialog, which) -> {
					dialogLayout.createPlaylist();
					listener.onPositive();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.a((dialog, which) -> {
					listener.onNegative();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.c();
	}
	
	/**
	 * playlist and its title must be non-null, since the title prefills the text field.
	 */
	public static void showEdit(Context context, DialogListener listener, Playlist playlist) {
		DialogPlaylistLayout dialogLayout = new DialogPlaylistLayout(context);
		
		BaseMaterialDialogBuilder
				.create(context)
				.a(IconsHelper.playlistCheckIcon())
				.k(R.string.edit_playlist)
				.a(dialogLayout, false)
				.j(R.string.done)
				.g(R.string.cancel)
				.b((dialog, which) -> {
					dialogLayout.updatePlaylist(playlist);
					listener.onPositive();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.a((dialog, which) -> {
					listener.onNegative();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.c();
		
		// The name is filled in after the builder chain. It still reaches the dialog because this
		// is the same layout instance passed in above.
		dialogLayout.showPlaylistName(playlist);
	}
}
