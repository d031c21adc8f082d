/*
 * Reacts to a data change by reloading the playlist dialog's adapter and then refreshing the
 * recycler view's empty state, in that order so the empty state reflects the reloaded data.
 */
package com.studio.khmer.music.debug.ui.fragments;

import com.studio.khmer.music.debug.databinding.FragmentDialogPlaylistBinding;

import brameno.library.widget.listener.DialogListener;

class PlaylistDialogListener extends DialogListener {
    final PlaylistDialogFragment playlistDialogFragment;

    PlaylistDialogListener(PlaylistDialogFragment playlistDialogFragment) {
        this.playlistDialogFragment = playlistDialogFragment;
    }

    @Override
    public void onDataChanged() {
        playlistDialogFragment.adapter.reloadPlaylists();
        playlistDialogFragment.binding.recyclerView.updateEmptyState();
    }
}
