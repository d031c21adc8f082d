/*
 * A LinearLayout wrapping the playlist title field, which DialogPlaylist uses to fill the field
 * for editing and to save its text. Trimming is used only for the emptiness check. A title of only
 * whitespace shows a warning toast and writes nothing; a non-empty title is stored exactly as
 * typed, spaces included.
 */
package com.studio.khmer.music.debug.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.PlaylistDAO;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.databinding.DialogPlaylistAddBinding;

import es.dmoral.toasty.Toasty;

public class DialogPlaylistLayout extends LinearLayout {
	private DialogPlaylistAddBinding binding = null;
	
	public DialogPlaylistLayout(Context context) {
		super(context);
		// Inflating with this layout as parent and attach true makes the field a child of this
		// view.
		binding = DialogPlaylistAddBinding.inflate(LayoutInflater.from(context), DialogPlaylistLayout.this, true);
	}
	
	public void createPlaylist() {
		String title = binding.txtTitle.getText().toString();
		if (!title.trim().isEmpty()) {
			PlaylistDAO.createPlaylist(getContext(), title);
		}
		else {
			Toasty.warning(getContext(), getContext().getString(R.string.msg_empty_create_playlist), Toast.LENGTH_LONG).show();
		}
	}
	
	public void showPlaylistName(Playlist playlist) {
		binding.txtTitle.setText(playlist.getTitle());
		// Puts the cursor after the last character; for the title "Chill", the selection index is
		// 5.
		binding.txtTitle.setSelection(playlist.getTitle().length());
	}
	
	public void updatePlaylist(Playlist playlist) {
		String title = binding.txtTitle.getText().toString();
		if (!title.trim().isEmpty()) {
			// The title is changed on the in-memory object before PlaylistDAO.updatePlaylist saves
			// it; on empty input the object stays untouched.
			playlist.setTitle(title);
			PlaylistDAO.updatePlaylist(getContext(), playlist);
		}
		else {
			Toasty.warning(getContext(), getContext().getString(R.string.msg_empty_create_playlist), Toast.LENGTH_LONG).show();
		}
	}
}
