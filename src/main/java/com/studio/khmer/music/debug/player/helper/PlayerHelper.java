package com.studio.khmer.music.debug.player.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.player.MusicService;

import brameno.library.utils.IntentUtil;

/**
 * Every control is sent to MusicService as an intent action. Nothing here touches the player
 * directly.
 */
public class PlayerHelper {

    // Sends a pause track intent to the playback service
    public static void pauseTrack(Context context) {
        sendServiceIntent(context, MusicService.pauseAction);
    }

    // Sends a play track intent to the playback service
    public static void playTrack(Context context) {
        sendServiceIntent(context, MusicService.playAction);
    }

    // Sends play previous track intent to the playback service
    public static void playPreviousTrack(Context context) {
        sendServiceIntent(context, MusicService.previousAction);
    }

    // Send play next track intent to the playback service
    public static void playNextTrack(Context context) {
        sendServiceIntent(context, MusicService.nextAction);
    }

    // Sends a stop track intent to the playback service
    public static void stopTrack(Context context) {
        sendServiceIntent(context, MusicService.stopAction);
    }

    // Sends a play/pause toggle
    public static void togglePlayback(Context context) {
        sendServiceIntent(context, MusicService.toggleAction);
    }

    /**
     * Builds an auto-playing drawee controller for a bundled drawable resource.
     *
     * @param context Context to use
     */
    public static AbstractDraweeController loadDefaultArtwork(Context context) {

        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.drawable.default_artwork);
        // Animations start on their own once loaded, with no explicit start call.
        return Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .build();
    }

    private static void sendServiceIntent(Context context, String action) {
        // The explicit component targets MusicService, and the action string selects the
        // operation.
        Intent intent = IntentUtil.prepareIntent(context, new Intent(action, null, context, MusicService.class));
        // Starts the service as a foreground service, so it must call startForeground shortly
        // after it starts.
        ContextCompat.startForegroundService(context, intent);
    }
}
