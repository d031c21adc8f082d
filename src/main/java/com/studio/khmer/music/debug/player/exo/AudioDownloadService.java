/*
 * Runs a foreground download service for the app's media on top of ExoPlayer's DownloadService.
 * The download manager comes from the process-wide instance in DownloadUtil. While downloads run,
 * the library shows a notification on CHANNEL_ID that is built from the current task states.
 */
package com.studio.khmer.music.debug.player.exo;

import android.app.Notification;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;
import com.google.android.exoplayer2.ui.DownloadNotificationUtil;
import com.studio.khmer.music.debug.R;

public class AudioDownloadService extends DownloadService {

    private static final String CHANNEL_ID = "download_channel";

    public AudioDownloadService() {
        // Foreground notification id 2, so it does not collide with id 1 used by the playback
        // notification in ExoPlayerService.
        super(
                2,
                DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
                CHANNEL_ID,
                R.string.player);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return DownloadUtil.getDownloadManager(this);
    }

    @Override
    protected Notification getForegroundNotification(DownloadManager.TaskState[] states) {
        return DownloadNotificationUtil
                .a(this, R.drawable.exo_icon_play, CHANNEL_ID,
                        null, null, states);
    }

    @Nullable
    @Override
    protected Scheduler getScheduler() {
        return null;
    }

}
