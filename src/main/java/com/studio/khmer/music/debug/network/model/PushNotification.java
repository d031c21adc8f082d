/*
 * Models a push message and turns it into a notification. scheduleWork serializes this object to
 * JSON and enqueues a one-time NotificationWork job with it as input; show hands the object to
 * NotificationHelper. createNotificationBuilder, the fetch methods and notify are the pieces a
 * caller combines into a posted notification. The type number picks the channel and the page that
 * a tap opens. It is also added to the notification id and used as the pending-intent request
 * code, so notifications of different types stay apart.
 */
package com.studio.khmer.music.debug.network.model;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;
import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.helper.NotificationChannelHelper;
import com.studio.khmer.music.debug.helper.NotificationHelper;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;
import com.studio.khmer.music.debug.work.NotificationWork;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.TargetMessage;
import brameno.library.utils.IntentUtil;

import lombok.Data;
import lombok.EqualsAndHashCode;

import youtube.model.VideoItem;

/**
 * The payload of a push message. type: 1 YouTube videos (ids), 2 songs (songs or ids), 3 a link
 * with a picture, 4 karaoke (karaoke or ids), 5 a target message.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class PushNotification extends BaseGson {
    /**
     * Key of the payload JSON in the NotificationWork input.
     */
    public static final String TAG = PushNotification.class.getSimpleName();
    /**
     * Base of the notification ids; notify adds the type, so a type 2 push posts as 3002.
     */
    private static final int NOTIFICATION_ID = 3000;

    @SerializedName("type")
    private int type;
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private String message;
    @SerializedName("link")
    private String link;
    @SerializedName("image")
    private String image;
    @SerializedName("ids")
    private List<String> ids;
    @SerializedName("songs")
    private List<Song> songs;
    @SerializedName("videoYouTubes")
    private List<VideoItem> videoYouTubes;
    @SerializedName("karaoke")
    private Karaoke karaoke;
    @SerializedName("targetMessage")
    private TargetMessage targetMessage;

    /**
     * The ids as numbers (song ids); ids that are not numbers are left out.
     */
    public List<Integer> getIdsAsIntegers() {
        // Numbers keep the order of ids: for " 7", "abc", "12" the result is 7 and 12, since trim
        // removes the space and "abc" fails to parse.
        List<Integer> result = new ArrayList<>();
        // A null ids list gives an empty list, never null.
        if (ids != null) {
            for (String id : ids) {
                try {
                    result.add(Integer.valueOf(id.trim()));
                } catch (NumberFormatException e) {
                    // not a song id
                }
            }
        }
        return result;
    }

    /**
     * Hands this push to NotificationWork, which completes and shows it.
     */
    public void scheduleWork() {
        // Work input Data holds only simple values such as strings, so the whole object goes in as
        // one JSON string keyed by TAG.
        androidx.work.Data data = new androidx.work.Data.Builder().putString(TAG, toJson()).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(NotificationWork.class).setInputData(data).build();
        WorkManager.getInstance(MyApplication.context).enqueue(request);
    }

    public void show(Context context) {
        NotificationHelper.show(context, this);
    }

    /**
     * A builder on this type's channel whose tap opens the matching notification page.
     */
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        String page;
        NotificationChannel channel = null;
        // Channels exist only from Android O (API 26); below it, channel stays null and the
        // builder is given a null channel id.
        boolean channels = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
        switch (type) {
            case 1:
                page = "PAGE_NOTIFICATION_YOUTUBE";
                if (channels) channel = NotificationChannelHelper.createYoutubeChannel(context);
                break;
            case 2:
                page = "PAGE_NOTIFICATION_SONG";
                if (channels) channel = NotificationChannelHelper.createSongChannel(context);
                break;
            case 4:
                page = "PAGE_NOTIFICATION_KARAOKE";
                if (channels) channel = NotificationChannelHelper.createKaraokeChannel(context);
                break;
            // Type 3, type 5 and any unknown type all land here, opening the link page on the link
            // channel.
            default:
                page = "PAGE_NOTIFICATION_LINK";
                if (channels) channel = NotificationChannelHelper.createLinkChannel(context);
                break;
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channel == null ? null : channel.getId());
        Intent intent = new Intent(context, SplashScreenActivity.class);
        intent.putExtra("EXTRA_GO_TO_PAGE", page);
        // The type doubles as the request code, so each type gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT lets a newer push of the same type replace the extras of the
        // existing one.
        builder.setContentIntent(PendingIntent.getActivity(context, type, IntentUtil.prepare(context, intent), PendingIntent.FLAG_UPDATE_CURRENT));
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * Posts the notification, one per type: a newer push of a type replaces the older one.
     */
    public void notify(Context context, NotificationCompat.Builder builder) {
        // A type 4 push posts under 3004, so a later type 4 push overwrites it while a type 1
        // notification at 3001 stays.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID + type, builder.build());
    }

    /**
     * Gives null when image is empty, otherwise a Fresco data source that the caller subscribes to
     * and must close.
     */
    public DataSource<CloseableReference<CloseableImage>> fetchImage() {
        return fetch(image);
    }

    /**
     * The thumbnail of the first video.
     */
    public DataSource<CloseableReference<CloseableImage>> fetchVideoImage() {
        // Gives null for a null or empty list. Otherwise it fetches the high URL of the first
        // video's thumbnail, and fetch again gives null if that URL is empty.
        return videoYouTubes == null || videoYouTubes.isEmpty() ? null : fetch(videoYouTubes.get(0).getThumbnail().getHighUrl());
    }

    /**
     * The thumbnail of the first karaoke video.
     */
    public DataSource<CloseableReference<CloseableImage>> fetchKaraokeImage() {
        // A null karaoke, a null video list or an empty one each give null before any element is
        // read.
        return karaoke == null || karaoke.getVideos() == null || karaoke.getVideos().isEmpty() ? null : fetch(karaoke.getVideos().get(0).getThumbnail());
    }

    private static DataSource<CloseableReference<CloseableImage>> fetch(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // Asks Fresco's global pipeline for a decoded image with no caller context; Fresco must
        // have been initialised before this runs.
        return Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(Uri.parse(url)), null);
    }
}
