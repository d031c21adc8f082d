package com.studio.khmer.music.debug.player.helper;

import android.content.ComponentName;
import android.media.AudioManager;

/**
 * Registers the receiver that gets headset and media-key presses.
 */
public class MediaButtonHelper {

    public static void registerMediaButtonReceiver(AudioManager audioManager, ComponentName receiver) {
        audioManager.registerMediaButtonEventReceiver(receiver);
    }
}
