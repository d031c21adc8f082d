/*
 * Plays a fixed playlist as a started background service. onCreate builds the player over a
 * cache-backed data source, then attaches a playback notification and a media session; onDestroy
 * releases them. The notification listener moves the service to the foreground when the
 * notification appears and stops the service when the notification is cancelled. Playlist position
 * i corresponds to Samples.SAMPLES[i], and the queue navigator relies on this when it indexes by
 * window id.
 */
package com.studio.khmer.music.debug.player.exo;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.studio.khmer.music.debug.R;

public class ExoPlayerService extends Service {

    /**
     * Set at construction to the service itself; the helper classes reach the Context through this
     * field.
     */
    Context context = ExoPlayerService.this;
    private SimpleExoPlayer player;
    private PlayerNotificationManager notificationManager;
    private MediaSessionCompat mediaSession;
    private MediaSessionConnector mediaSessionConnector;

    @Override
    public void onCreate() {
        super.onCreate();
        //Setup player
        player = ExoPlayerFactory.a(context, new DefaultTrackSelector());
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                Util.a(context, getString(R.string.app_name)));
        // Wraps the default source with the cache shared with DownloadUtil, so media already
        // downloaded there can be read from the cache.
        DataSource.Factory cacheDataSourceFactory = new CacheDataSourceFactory(DownloadUtil.getCache(context), dataSourceFactory,
                2);

        ConcatenatingMediaSource concatenatingMediaSource = new ConcatenatingMediaSource();
        // Adds one child source per sample in array order, so the playlist order matches
        // Samples.SAMPLES.
        for (Samples.Sample sample : Samples.SAMPLES) {
            MediaSource mediaSource = new ExtractorMediaSource.Factory(cacheDataSourceFactory)
                    .a(sample.uri);
            concatenatingMediaSource.a(mediaSource);
        }
        player.a(concatenatingMediaSource);
        player.a(true);

        //Setup Notification
        notificationManager = new PlayerNotificationManager(context, "playback_channel", 1,
                new NotificationAdapter(this), new CustomAction());
        notificationManager.a(new ServiceNotificationListener(this));
        notificationManager.b(player);//set exoplayer
        notificationManager.a((String) null);
        notificationManager.a(false);

        //Setup Media session
        mediaSession = new MediaSessionCompat(context, "audio_khmer");
        mediaSession.a(true);
        notificationManager.a(mediaSession.b());

        //New mediasession connector
        mediaSessionConnector = new MediaSessionConnector(mediaSession);
        mediaSessionConnector.a(new SessionQueueNavigator(this, mediaSession));
        mediaSessionConnector.a(player, null);

    }

    @Override
    public void onDestroy() {
        mediaSession.c();
        mediaSessionConnector.a(null, null);
        notificationManager.b(null);
        player.G();
        player = null;
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service if it is killed. onStartCommand may
        // then receive a null intent, which this method ignores anyway.
        return START_STICKY;
    }
}
