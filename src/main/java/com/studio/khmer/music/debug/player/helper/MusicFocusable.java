package com.studio.khmer.music.debug.player.helper;

/**
 * Receives audio focus changes. canDuck true means playback may continue at a lowered volume.
 */
public interface MusicFocusable {

    /** Signals that audio focus was gained. */
    void onFocusGained();

    /** Signals that audio focus was lost. */
    void onFocusLost(boolean canDuck);

}
