/*
 * Builds the create and edit dialogs for a playlist around a fresh DialogPlaylistLayout holding
 * the title field. On the positive button, the layout saves the title, then the listener is told,
 * then the keyboard is hidden. The negative button tells the listener and hides the keyboard.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.base.dialog.BaseMaterialDialogBuilder;
import brameno.library.utils.ApplicationUtil;
import brameno.library.widget.listener.DialogListener;

public class DialogPlaylist {
	public static void showCreate(Context context, DialogListener listener) {
		DialogPlaylistLayout dialogLayout = new DialogPlaylistLayout(context);
		
		BaseMaterialDialogBuilder
				.create(context)
				.icon(IconsHelper.playlistAddIcon())
				.title(R.string.create_playlist)
				.customView(dialogLayout, false)
				.positiveText(R.string.create)
				.negativeText(R.string.cancel)
				.onPositive((dialog, which) -> {
					dialogLayout.createPlaylist();
					// listener.onPositive runs whether or not createPlaylist saved anything; an
					// empty title there only shows a warning.
					listener.onPositive();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.onNegative((dialog, which) -> {
					listener.onNegative();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.show();
	}
	
	public static void showEdit(Context context, DialogListener listener, Playlist playlist) {
		DialogPlaylistLayout dialogLayout = new DialogPlaylistLayout(context);
		
		BaseMaterialDialogBuilder
				.create(context)
				.icon(IconsHelper.playlistCheckIcon())
				.title(R.string.edit_playlist)
				.customView(dialogLayout, false)
				.positiveText(R.string.done)
				.negativeText(R.string.cancel)
				.onPositive((dialog, which) -> {
					// The playlist passed to showEdit is the object that gets retitled and saved.
					dialogLayout.updatePlaylist(playlist);
					listener.onPositive();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.onNegative((dialog, which) -> {
					listener.onNegative();
					ApplicationUtil.hideKeyboard(context, dialogLayout);
				})
				.show();
		
		// The current title is filled in after show(), into the same layout instance given to
		// customView, so the shown field opens with that text.
		dialogLayout.showPlaylistName(playlist);
	}
}
