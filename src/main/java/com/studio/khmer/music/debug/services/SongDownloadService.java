/*
 * A foreground service that downloads songs one at a time. The static helpers send intents to it
 * with the actions DOWNLOAD_START, DOWNLOAD_COMPLETED, DOWNLOAD_FAILED or DOWNLOAD_CANCEL, each
 * carrying a song. onStartCommand keeps a queue of pending songs keyed by song id: a start while
 * idle launches DownloadSongHelper and marks the service busy, and a start while busy only queues
 * the song. Completion, failure and cancel remove the song and call checkNextDownload, which
 * starts the oldest pending song or stops the service. The queue exists only in this instance's
 * memory.
 */
package com.studio.khmer.music.debug.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.downloader.PRDownloader;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseActivity;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.services.helper.DownloadSongHelper;

import es.dmoral.toasty.Toasty;

import java.util.LinkedHashMap;
import java.util.Map;

import brameno.library.utils.Log;

public class SongDownloadService extends Service {
    /**
     * Insertion order makes the first entry the earliest queued song. Putting an id that is
     * already present replaces the song but keeps its place, and the song being downloaded stays
     * in the map until it completes, fails or is cancelled.
     */
    private final LinkedHashMap<Integer, Song> pendingSongs = new LinkedHashMap<>();
    /**
     * Set when a download is launched and reset only in checkNextDownload.
     */
    private boolean downloading = false;

    public static void sendCompleted(Context context, Song song) {
        Intent intent = new Intent(context, SongDownloadService.class);
        intent.setAction("DOWNLOAD_COMPLETED");
        intent.putExtra(Song.class.getSimpleName(), song);
        // startForegroundService obliges the service to call startForeground soon, which onCreate
        // does with notification id 2000.
        ContextCompat.startForegroundService(context, intent);
    }

    public static void sendFailed(Context context, Song song) {
        Intent intent = new Intent(context, SongDownloadService.class);
        intent.setAction("DOWNLOAD_FAILED");
        intent.putExtra(Song.class.getSimpleName(), song);
        ContextCompat.startForegroundService(context, intent);
    }

    public static void startDownload(Context context, Song song) {
        // The toast shows only for an activity caller; checkNextDownload passes the service
        // itself, so queued songs start without a toast.
        if (context instanceof BaseActivity) {
            Toasty.info(context, context.getString(R.string.msg_song_downloading, song.getTitle()), Toast.LENGTH_SHORT).show();
        }
        Intent intent = new Intent(context, SongDownloadService.class);
        intent.setAction("DOWNLOAD_START");
        intent.putExtra(Song.class.getSimpleName(), song);
        ContextCompat.startForegroundService(context, intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs once per service instance, so later start intents are covered by this first
        // foreground notification.
        startForeground(2000, DownloadSongHelper.createNotificationBuilder(this).build());
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            Song song = (Song) intent.getSerializableExtra(Song.class.getSimpleName());
            // Every sender puts a song under this key, and its id is the queue key.
            int key = song.getId();
            Log.debug("LOG >> Action : " + action + "    Key : " + key);
            switch (action) {
                case "DOWNLOAD_START": {
                    // Example: while A downloads, a start for B gives {A, B} and B waits. When A
                    // completes, the map becomes {B}, checkNextDownload resets downloading and
                    // resends B, and this put keeps B in place while the idle branch starts it.
                    pendingSongs.put(key, song);
                    Log.debug("LOG >> isDownloading : " + downloading);
                    // Only one song downloads at a time; the rest wait in the queue
                    if (!downloading) {
                        NotificationCompat.Builder builder = DownloadSongHelper.createNotificationBuilder(this);
                        builder.setContentTitle(song.getTitle());
                        builder.setContentText(song.getAlbum());
                        new DownloadSongHelper(this, song).startDownload();
                        downloading = true;
                        // The generic notification is swapped for one showing the song's title and
                        // album under the same id 2000.
                        stopForeground(true);
                        startForeground(2000, builder.build());
                    }
                    break;
                }
                case "DOWNLOAD_COMPLETED":
                case "DOWNLOAD_FAILED": {
                    pendingSongs.remove(key);
                    checkNextDownload();
                    break;
                }
                case "DOWNLOAD_CANCEL": {
                    pendingSongs.remove(key);
                    // -1 when the extra is missing; cancelIntent always puts it.
                    int downloadId = intent.getIntExtra("DOWNLOAD_ID", -1);
                    PRDownloader.cancel(downloadId);
                    // Removes the notification posted under the song's id.
                    NotificationManagerCompat.from(this)
                            .cancel(song.getId());
                    checkNextDownload();
                    break;
                }
            }
        }
        // START_STICKY lets the system recreate the service after it is killed and call this with
        // a null intent, which the check above skips; the queue is empty by then.
        return Service.START_STICKY;
    }

    public static void cancel(Context context, Song song, int downloadId) {
        ContextCompat.startForegroundService(context, cancelIntent(context, song, downloadId));
    }

    /**
     * Builds the cancel intent without sending it; cancel sends it as a foreground start.
     */
    public static Intent cancelIntent(Context context, Song song, int downloadId) {
        Intent intent = new Intent(context, SongDownloadService.class);
        intent.setAction("DOWNLOAD_CANCEL");
        intent.putExtra(Song.class.getSimpleName(), song);
        intent.putExtra("DOWNLOAD_ID", downloadId);
        return intent;
    }

    private void checkNextDownload() {
        Log.debug("LOG >> checkNextDownload");
        downloading = false;
        // Removes the foreground notification with id 2000 before the next song replaces it or the
        // service stops.
        NotificationManagerCompat.from(this).cancel(2000);
        if (pendingSongs.size() > 0) {
            Log.debug("LOG >> start new download");
            // The first entry is the oldest song still pending.
            Map.Entry<Integer, Song> nextPending = pendingSongs.entrySet().iterator().next();
            // The next song goes back through onStartCommand as a new DOWNLOAD_START, so the start
            // branch there launches it.
            startDownload(this, nextPending.getValue());
        } else {
            Log.debug("LOG >> stop service");
            stopForeground(true);
            // stopForeground(true) removes the notification, then stopSelf ends the service once
            // the queue is empty.
            stopSelf();
        }
    }
}
