/*
 * Handles a data-change notice by calling the playlist fragment's onResume directly instead of
 * waiting for a lifecycle resume.
 */
package com.studio.khmer.music.debug.ui.fragments;

import brameno.library.widget.listener.DialogListener;

class PlaylistRefreshListener extends DialogListener {
    final PlaylistFragment playlistFragment;

    PlaylistRefreshListener(PlaylistFragment playlistFragment) {
        this.playlistFragment = playlistFragment;
    }

    @Override
    public void onDataChanged() {
        playlistFragment.onResume();
    }
}
