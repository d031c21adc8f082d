/*
 * Runs on the controller helper's handler as the progress tick, keeping the player reference
 * current and calling notifyPlayer. While the player is null it only picks up the service's
 * player. If notifyPlayer throws, it reloads the player and shows the play icon.
 */
package com.studio.khmer.music.debug.player.helper;

import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

// Reschedules itself every second and refreshes the player controls.
class ProgressRunnable implements Runnable {

    final PlayerControllerHelper playerControllerHelper;

    ProgressRunnable(PlayerControllerHelper playerControllerHelper) {
        this.playerControllerHelper = playerControllerHelper;
    }

    @Override
    public void run() {
        // Reposts before doing any work, so the chain goes on even after an early return or an
        // exception. Only removeCallbacks stops it.
        playerControllerHelper.handler.postDelayed(playerControllerHelper.progressTask, 1000);
        // Waits one tick after picking up a player before it refreshes anything.
        if (playerControllerHelper.player == null) {
            playerControllerHelper.player = MusicService.mediaPlayer;
            return;
        }
        try {
            playerControllerHelper.notifyPlayer();
        } catch (Exception e) {
            playerControllerHelper.player = MusicService.mediaPlayer;
            if (playerControllerHelper.binding != null) {
                playerControllerHelper.binding.playPauseButton.setIcon(IconsHelper.playIcon());
            }
        }
    }
}
