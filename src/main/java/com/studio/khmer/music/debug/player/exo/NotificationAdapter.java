/*
 * Feeds the playback notification its tap target, title, text and large icon. Title, text and icon
 * come from the Samples.SAMPLES entry at index player.h(), so that index must stay within the
 * array, or an ArrayIndexOutOfBoundsException is thrown.
 */
package com.studio.khmer.music.debug.player.exo;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.ui.h;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;

class NotificationAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    final ExoPlayerService service;

    NotificationAdapter(ExoPlayerService exoPlayerService) {
        service = exoPlayerService;
    }

    @Nullable
    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        // Tapping opens SplashScreenActivity with EXTRA_GO_TO_PAGE set to PAGE_PLAYER.
        // FLAG_ACTIVITY_NEW_TASK is needed because the start comes from a service, not from an
        // activity.
        Intent openPlayerIntent = new Intent(service.context, SplashScreenActivity.class);
        openPlayerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        openPlayerIntent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_PLAYER");
        // The request code is the current millisecond time cast to int, so calls made at different
        // times usually give distinct PendingIntents; FLAG_UPDATE_CURRENT refreshes the extras of
        // a matching one.
        PendingIntent pendingIntent = PendingIntent.getActivity(service.context,
                (int) System.currentTimeMillis(), openPlayerIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        return pendingIntent;
    }

    @Override
    public String getCurrentContentTitle(Player player) {
        return Samples.SAMPLES[player.h()].title;
    }

    @Nullable
    @Override
    public String getCurrentContentText(Player player) {
        return Samples.SAMPLES[player.h()].description;
    }

    @Nullable
    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        return Samples.getBitmap(service.context, Samples.SAMPLES[player.h()].bitmapResource);
    }

    @Nullable
    @Override
    public String getCurrentSubText(Player player) {
        return h.a(this, player);
    }
}
