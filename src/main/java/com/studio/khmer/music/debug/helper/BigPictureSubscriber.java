/*
 * Receives the bitmap loaded for a big-picture notification and finishes the builder held by
 * NotificationHelper before posting it. On success the image becomes both the large icon and the
 * expanded picture. On failure the notification is still posted with whatever the builder already
 * holds.
 */
package com.studio.khmer.music.debug.helper;

import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import brameno.library.utils.Log;

class BigPictureSubscriber extends BaseBitmapDataSubscriber {
    final NotificationHelper helper;

    BigPictureSubscriber(NotificationHelper holder) {
        helper = holder;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        helper.builder.setLargeIcon(bitmap);
        // A null large icon in the style hides that icon in the expanded view, so the same image
        // is not shown twice.
        helper.builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon((Bitmap) null));
        helper.notification.notify(helper.context, helper.builder);
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Log.info("LOG >> onFailureImpl >> " + dataSource);
        helper.notification.notify(helper.context, helper.builder);
    }
}
