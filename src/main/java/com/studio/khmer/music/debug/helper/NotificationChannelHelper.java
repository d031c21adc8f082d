/*
 * Builds and registers the app's notification channels: one for each kind of push, plus a music
 * player channel and a download channel. Each factory gives a channel a fixed id, a localized
 * name, an importance level and public lock-screen visibility. It then registers the channel
 * through the inherited registerChannel and returns it. Channel names are read once from string
 * resources when the class loads, through MyApplication.context. NotificationChannel exists only
 * from API 26, so these methods are for that level and above.
 */
package com.studio.khmer.music.debug.helper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.studio.khmer.music.debug.R;

import brameno.library.base.MyApplication;
import brameno.library.helper.BaseNotificationChannelHelper;

public class NotificationChannelHelper extends BaseNotificationChannelHelper {
    /**
     * Static initializers: if MyApplication.context is still null when this class first loads,
     * getString throws and the class fails to initialize.
     */
    private static final String youtubeChannelName = MyApplication.context.getString(R.string.channel_youtube);
    private static final String linkChannelName = MyApplication.context.getString(R.string.channel_link);
    private static final String karaokeChannelName = MyApplication.context.getString(R.string.channel_karaoke);
    private static final String songChannelName = MyApplication.context.getString(R.string.channel_song);
    private static final String musicPlayerChannelName = MyApplication.context.getString(R.string.channel_music_player);
    public static final String downloadMusicChannelName =  MyApplication.context.getString(R.string.download_music);

    public static NotificationChannel createDownloadMusicChannel(@NonNull final Context context) {
        // The system keys channels on this id. Changing it creates a new channel and leaves the
        // old one, with the user's settings, registered.
        String id = "brameno.library.download_music";
        String name = downloadMusicChannelName;

        // Low importance makes download notifications silent. Once a channel exists, the app can
        // no longer change its importance or its light settings.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(false);
        // Light settings only take effect on devices that have a notification LED.
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        registerChannel(context, channel);
        return channel;
    }

    public static NotificationChannel createKaraokeChannel(@NonNull final Context context) {
        // The id here uses a different prefix from the download and player channels, so keep each
        // id exactly as it is to reuse the channels already registered.
        String id = "com.example.khmer.music.karaoke";
        String name = karaokeChannelName;

        // High importance lets these pushes play a sound and appear as heads-up notifications. The
        // same holds for the link, song and YouTube channels.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        registerChannel(context, channel);
        return channel;
    }

    public static NotificationChannel createLinkChannel(@NonNull final Context context) {
        String id = "com.example.khmer.music.link";
        String name = linkChannelName;

        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        registerChannel(context, channel);
        return channel;
    }

    public static NotificationChannel createMusicPlayerChannel(@NonNull final Context context) {
        String id = "brameno.library.music_player";
        String name = musicPlayerChannelName;

        // Low importance keeps player notifications silent, while setShowBadge(true) still allows
        // a launcher badge.
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        registerChannel(context, channel);
        return channel;
    }

    public static NotificationChannel createSongChannel(@NonNull final Context context) {
        String id = "com.example.khmer.music.song";
        String name = songChannelName;

        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        registerChannel(context, channel);
        return channel;
    }

    public static NotificationChannel createYoutubeChannel(@NonNull final Context context) {
        String id = "com.example.khmer.music.youtube";
        String name = youtubeChannelName;

        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PUBLIC);

        registerChannel(context, channel);
        return channel;
    }
}
