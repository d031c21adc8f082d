/*
 * Downloads one song's audio with PRDownloader into the app's files directory and shows progress
 * in a shared notification. On completion it moves the file to the song's local path, records it
 * in Realm and posts a per-song completed notification. startDownload registers the listeners and
 * gives DownloadSongListener this helper, which then calls completeDownload or deleteTempFile.
 * showStartNotification creates the shared notification builder, and updateProgress and
 * completeDownload reuse it. A song that already has valid audio skips the download and goes
 * straight to completion.
 */
package com.studio.khmer.music.debug.services.helper;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.downloader.PRDownloader;
import com.downloader.Priority;
import com.downloader.Progress;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.eventbus.DownloadEventBus;
import com.studio.khmer.music.debug.helper.NotificationChannelHelper;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.services.IncreaseDownloadIntentService;
import com.studio.khmer.music.debug.services.SongDownloadService;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.IntentUtil;
import brameno.library.utils.Log;

import org.apache.commons.io.FileUtils;
import org.greenrobot.eventbus.EventBus;

public class DownloadSongHelper {

    /**
     * Static and shared by all helpers: DownloadSongListener appends each finished song id, so the
     * list grows for the life of the process and can hold the same id twice.
     */
    public static final List<Integer> completedIds = new ArrayList<>();

    Song song = null;
    Context context = null;
    private File targetFile = null;
    private String fileName = null;
    private String filesDir = null;
    private File tempFile = null;
    private int downloadId = 0;
    private NotificationCompat.Builder notificationBuilder = null;

    /**
     * Set at construction, so the first progress update is shown only once more than 100 ms have
     * passed since the helper was built.
     */
    private long lastUpdateTime = System.currentTimeMillis();

    public DownloadSongHelper(Context context, Song song) {
        setContext(context);
        setSong(song);
        targetFile = new File(song.getLocalFilePath());
        fileName = targetFile.getName();
        filesDir = context.getFilesDir().getAbsolutePath();
        // Same name as the target but placed in getFilesDir(); startDownload passes that same
        // directory and name to PRDownloader, so this is where the download lands. Example: a
        // local path ending in song.mp3 gives filesDir/song.mp3.
        tempFile = new File(filesDir + File.separator + fileName);
    }

    final void deleteTempFile() {
        if (tempFile != null) tempFile.delete();
    }

    final void completeDownload() {
        try {
            // Commons IO moveFile throws if the temp file is missing or the target already exists;
            // the catch then skips the Realm record, the event and the notification, and only
            // logs.
            FileUtils.moveFile(tempFile, targetFile);

            RealmDAO realmDAO = new RealmDAO<>(SongDownloadRealm.class);
            realmDAO.save(new SongDownloadRealm(song));
            Log.debug("LOG >> total downloaded >> " + realmDAO.findAll());
            realmDAO.close();

            IncreaseDownloadIntentService.start(MyApplication.context, song);
            EventBus.getDefault().post(DownloadEventBus.create(EnumEventBus.SUCCESS));

            String message = context.getString(R.string.downloaded);
            // Null when completion runs without a started download, as on the valid-audio path in
            // startDownload, so a fresh builder is made.
            if (notificationBuilder == null) {
                notificationBuilder = createNotificationBuilder(context);
            }
            notificationBuilder.setContent(createCompletedView());
            // Clears the ongoing flag set by createNotificationBuilder so the finished
            // notification can be dismissed.
            notificationBuilder.setOngoing(false);
            notificationBuilder.setContentTitle(message);
            notificationBuilder.setTicker(message);
            // the downloaded songs page cancels the notifications of this category
            notificationBuilder.setCategory(message);
            notificationBuilder.setSmallIcon(R.mipmap.ic_save_white_24dp);
            Intent intent = new Intent(context, SplashScreenActivity.class);
            intent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_DOWNLOADED");
            // Using the song id as the request code keeps each song's PendingIntent distinct, and
            // FLAG_UPDATE_CURRENT refreshes the extras when the same song completes again.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, song.getId(), IntentUtil.prepare(context, intent), PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(pendingIntent);
            // Posted under the song id, not 2000, so each finished song keeps its own notification
            // beside the shared progress one.
            NotificationManagerCompat.from(context).notify(song.getId(), notificationBuilder.build());
        } catch (IOException e) {
            Log.exception(e);
        }
    }

    private RemoteViews createCompletedView() {
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_download_completed_custom);
        contentView.setTextViewText(R.id.txtAlbum, song.getAlbum());
        contentView.setTextViewText(R.id.txtContent, song.getTitle());
        contentView.setImageViewBitmap(R.id.imageSave, IconsHelper.saveIcon().toBitmap());
        return contentView;
    }

    private void showStartNotification() {
        notificationBuilder = createNotificationBuilder(context);
        // A null progress leaves the progress bar as the layout defines it until the first
        // progress update.
        notificationBuilder.setContent(createProgressView(null));
        // 2000 is the id of the shared in-progress download notification
        NotificationManagerCompat.from(context).notify(2000, notificationBuilder.build());
    }

    private RemoteViews createProgressView(Progress progress) {
        // Reads the downloadId field at call time; the close button's intent asks
        // SongDownloadService to cancel that download.
        Intent cancelIntent = SongDownloadService.cancelIntent(context, song, downloadId);
        PendingIntent pendingIntent = PendingIntent.getService(context, song.getId(), IntentUtil.prepare(context, cancelIntent), PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteViews notificationView = new RemoteViews(context.getPackageName(), R.layout.notification_download_custom);
        notificationView.setTextViewText(R.id.txtTitle, context.getString(R.string.app_name));
        notificationView.setTextViewText(R.id.txtContent, song.getTitle());
        notificationView.setTextViewText(R.id.txtAlbum, song.getAlbum());
        notificationView.setImageViewBitmap(R.id.btnClose, IconsHelper.closeIcon().toBitmap());
        notificationView.setImageViewBitmap(R.id.imageDownload, IconsHelper.downloadIcon().toBitmap());
        if (progress != null) {
            notificationView.setProgressBar(R.id.progressBar, (int) progress.totalBytes, (int) progress.currentBytes, false);
        }
        notificationView.setOnClickPendingIntent(R.id.btnClose, pendingIntent);
        return notificationView;
    }

    public void setSong(Song song) {
        this.song = song;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void startDownload() {
        // Audio already valid: no network download, straight to the completion steps.
        if (song.isValidAudio()) {
            completeDownload();
        } else {
            // The returned id is kept so the cancel listener and the close button can name this
            // download to SongDownloadService.
            downloadId = PRDownloader.download(song.getCacheFilePath(), filesDir, fileName)
                    .setTag(song)
                    .setPriority(Priority.IMMEDIATE)
                    .build()
                    .setOnStartOrResumeListener(() -> {
                        Log.debug("LOG >> setOnStartOrResumeListener()");
                        showStartNotification();
                    })
                    .setOnPauseListener(() -> {
                    })
                    .setOnCancelListener(() -> {
                        Log.debug("LOG >> setOnCancelListener()");
                        // Cancels only the song-id notification, then tells the service and
                        // removes the partial temp file.
                        NotificationManagerCompat.from(context).cancel(song.getId());
                        SongDownloadService.cancel(context, song, downloadId);
                        deleteTempFile();
                    })
                    .setOnProgressListener(progress -> {
                        long time = System.currentTimeMillis();
                        // throttle notification updates to one per 100 ms
                        if (time - lastUpdateTime > 100L) {
                            // Example: with events 60 ms and 130 ms after the last shown update,
                            // 60 is dropped, while 130 is shown and becomes the new reference.
                            lastUpdateTime = time;
                            updateProgress(progress);
                        }
                    }).start(new DownloadSongListener(this));

            Log.debug("LOG >> downloadId >> " + downloadId + "    " + song.getTitle());
        }
    }

    protected void updateProgress(Progress progress) {
        // Needs showStartNotification to have created notificationBuilder first; each update
        // rebuilds the whole view and reposts it under the shared id 2000.
        notificationBuilder.setContent(createProgressView(progress));
        NotificationManagerCompat.from(context).notify(2000, notificationBuilder.build());
    }

    public static NotificationCompat.Builder createNotificationBuilder(Context context) {
        NotificationCompat.Builder builder;
        NotificationChannel channel;
        // From Android O a builder needs a channel id, taken here from NotificationChannelHelper's
        // download music channel; older versions get a null channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = NotificationChannelHelper.createDownloadMusicChannel(context);
            builder = new NotificationCompat.Builder(context, channel.getId());
        } else {
            builder = new NotificationCompat.Builder(context, (String) null);
        }
        String message = context.getString(R.string.downloading);
        builder.setSmallIcon(R.mipmap.ic_file_download_white_24dp);
        builder.setOngoing(true);
        builder.setContentTitle(message);
        builder.setTicker(message);
        return builder;
    }

}
