/*
 * Turns a PushNotification into a posted system notification and chooses its layout and image by
 * the notification's numeric type. The constructor creates the shared NotificationCompat.Builder
 * and sets ticker, title and text. sendByType then records the push through PushResultDAO and
 * calls one show method. Show methods that need a remote image subscribe one of the subscriber
 * classes on the UI-thread executor, and that subscriber later finishes the same builder and posts
 * it. When there is no image to load, the notification is posted at once.
 */
package com.studio.khmer.music.debug.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.image.CloseableImage;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.PushResultDAO;
import com.studio.khmer.music.debug.network.model.PushNotification;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import org.joda.time.DateTime;

public class NotificationHelper {
    /**
     * These three fields are package-visible so the image subscribers can read the push, the
     * context and the builder after the constructor returns.
     */
    PushNotification notification = null;
    Context context = null;
    NotificationCompat.Builder builder = null;

    public NotificationHelper(Context context, PushNotification result) {
        setContext(context);
        setNotification(result);

        // A null push does nothing: no builder is created and nothing is posted.
        if (result != null) {
            // Type 5 skips this builder and the type switch and hands off to the target message's
            // own createNotificationBuilder.
            if (result.getType() != 5) {
                builder = result.createNotificationBuilder(context);
                builder.setTicker(result.getMessage());
                builder.setContentTitle(result.getTitle());
                builder.setContentText(result.getMessage());

                sendByType();
            } else {
                result.getTargetMessage().createNotificationBuilder(context);
            }
        }
    }

    private void showImageNotification() {
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setCustomContentView(buildRemoteViews(R.mipmap.ic_launcher_round, null));

        // When no data source is returned, the notification is posted at once with the custom
        // view, whose large image is hidden.
        DataSource<CloseableReference<CloseableImage>> dataSource = notification.fetchVideoImage();
        if (dataSource != null) {
            dataSource.subscribe(new KaraokeImageSubscriber(this), UiThreadImmediateExecutorService.getInstance());
        } else {
            notification.notify(context, builder);
        }
    }

    private void showExoNotification() {
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));
        notification.notify(context, builder);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private void showIconNotification() {
        builder.setSmallIcon(R.mipmap.ic_notification);

        // The NotificationIconSubscriber sets the custom view in both of its outcomes, so none is
        // set here before subscribing.
        DataSource<CloseableReference<CloseableImage>> dataSource = notification.fetchKaraokeImage();
        if (dataSource != null) {
            dataSource.subscribe(new NotificationIconSubscriber(this), UiThreadImmediateExecutorService.getInstance());
        } else {
            // Without an image, the microphone icon becomes the small bitmap, matching what the
            // subscriber does on failure.
            builder.setCustomContentView(buildRemoteViews(IconsHelper.microphoneIcon().toBitmap(), null));
            notification.notify(context, builder);
        }
    }

    private void showBigPictureNotification() {
        builder.setSmallIcon(R.mipmap.ic_notification);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round));

        DataSource<CloseableReference<CloseableImage>> dataSource = notification.fetchImage();
        if (dataSource != null) {
            dataSource.subscribe(new BigPictureSubscriber(this), UiThreadImmediateExecutorService.getInstance());
        } else {
            notification.notify(context, builder);
        }
    }

    public void setNotification(PushNotification notification) {
        this.notification = notification;
    }

    public static void show(Context context, PushNotification result) {
        // The instance is not kept. Posting happens inside the constructor or later in the
        // subscribers it creates.
        new NotificationHelper(context, result);
    }

    private void sendByType() {
        // Type 1 uses the video custom view with a remote image, 2 a plain large icon, 3 the big
        // picture style and 4 a custom view with the microphone icon. Each type first updates its
        // own PushResultDAO record.
        switch (notification.getType()) {
            case 1: {
                PushResultDAO.updatePushResultYouTube(context, notification);
                showImageNotification();
                break;
            }

            case 2: {
                PushResultDAO.updatePushResultSongs(context, notification);
                showExoNotification();
                break;
            }

            case 3: {
                PushResultDAO.updatePushResultFromNotification(context, notification);
                showBigPictureNotification();
                break;
            }

            case 4: {
                PushResultDAO.updatePushResultKaraoke(context, notification);
                showIconNotification();
                break;
            }

            // Any other type posts nothing: the builder has its text set but is never shown.
            default: {
            }
        }
    }

    /**
     * Decodes a drawable resource into the small bitmap, then builds the view.
     */
    RemoteViews buildRemoteViews(int id, Bitmap bitmap) {
        return buildRemoteViews(BitmapFactory.decodeResource(
                context.getResources(),
                id), bitmap);
    }

    RemoteViews buildRemoteViews(final Bitmap small, final Bitmap large) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_video);
        remoteViews.setImageViewBitmap(R.id.smallIcon, small);

        // The time follows the device's 24-hour setting; for example, 14:05 in 24-hour mode and
        // 02:05 PM otherwise.
        String currentTime = DateFormat.is24HourFormat(context) ? new DateTime().toString("HH:mm") : new DateTime().toString("hh:mm a");
        remoteViews.setTextViewText(R.id.txtTime, currentTime);

        remoteViews.setTextViewText(R.id.txtTitle, notification.getTitle());
        remoteViews.setTextViewText(R.id.txtContent, notification.getMessage());
        // A missing large image hides its view rather than leaving an empty slot.
        if (large == null) {
            remoteViews.setInt(R.id.imageKaraoke, "setVisibility", View.GONE);
        } else {
            remoteViews.setImageViewBitmap(R.id.imageKaraoke, large);
        }
        return remoteViews;
    }
}
