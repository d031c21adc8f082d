/*
 * Wraps the system AudioManager so a player can hold audio focus on the music stream and hear
 * about focus changes. requestFocus asks for lasting focus and abandonFocus releases it, both with
 * this object as the listener. onAudioFocusChange turns focus changes into MusicFocusable calls: a
 * gain becomes onFocusGained, a full or transient loss becomes onFocusLost(false), and a duckable
 * loss becomes onFocusLost(true). Any other code is ignored.
 */
package com.studio.khmer.music.debug.player.helper;

import android.content.Context;
import android.media.AudioManager;

public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    AudioManager audioManager;

    MusicFocusable focusListener;

    public AudioFocusHelper(Context ctx, MusicFocusable focusListener) {
        audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        this.focusListener = focusListener;
    }

    public boolean abandonFocus() {
        // Passes this same listener that requestFocus registered, so the system releases that
        // request. True only when the system answers with a granted result.
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.abandonAudioFocus(this);
    }

    /**
     * Requests audio focus. Returns whether request was successful or not.
     */
    public boolean requestFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // With no listener, every focus change is dropped.
        if (focusListener == null) {
            return;
        }
        switch (focusChange) {

            // we have audio focus
            case AudioManager.AUDIOFOCUS_GAIN:
                focusListener.onFocusGained();
                break;

            // we have lost audio focus
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                focusListener.onFocusLost(false);
                break;

            // ducking mode
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                focusListener.onFocusLost(true);
                break;
        }
    }
}
