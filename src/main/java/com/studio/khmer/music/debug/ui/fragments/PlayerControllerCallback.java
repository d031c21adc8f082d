/*
 * Redraws the player fragment's song list each time the player controller reports a state update.
 */
package com.studio.khmer.music.debug.ui.fragments;

import com.studio.khmer.music.debug.player.helper.PlayerControllerHelper;

class PlayerControllerCallback extends PlayerControllerHelper.Callback {

    final PlayerFragment fragment;

    PlayerControllerCallback(PlayerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStateUpdated() {
        // The refresh is skipped while the fragment has no adapter set.
        if (fragment.songAdapter != null)
            fragment.songAdapter.notifyDataSetChanged();
    }
}
