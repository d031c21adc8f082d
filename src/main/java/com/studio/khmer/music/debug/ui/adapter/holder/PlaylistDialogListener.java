/*
 * Dialog callback for a playlist edit: on success it calls onResume on the fragment the
 * PlaylistHolder was built with.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import brameno.library.widget.listener.DialogListener;

class PlaylistDialogListener extends DialogListener {

    final PlaylistHolder playlistHolder;

    PlaylistDialogListener(PlaylistHolder playlistHolder) {
        this.playlistHolder = playlistHolder;
    }


    @Override
    public void onSuccess() {
        playlistHolder.fragment.onResume();
    }
}
