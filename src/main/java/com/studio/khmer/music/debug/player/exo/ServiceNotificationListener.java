/*
 * Ties the service's lifetime to the playback notification. When the notification is shown, the
 * service goes foreground with it; when it is cancelled, the service calls stopSelf, which leads
 * to onDestroy releasing the player and the session.
 */
package com.studio.khmer.music.debug.player.exo;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

class ServiceNotificationListener implements PlayerNotificationManager.NotificationListener {
    final ExoPlayerService service;

    ServiceNotificationListener(ExoPlayerService exoPlayerService) {
        service = exoPlayerService;
    }

    @Override
    public void onNotificationStarted(int notificationId, Notification notification) {
        service.startForeground(notificationId, notification);
    }

    @Override
    public void onNotificationCancelled(int notificationId) {
        service.stopSelf();
    }
}
