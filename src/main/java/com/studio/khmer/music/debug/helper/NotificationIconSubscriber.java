/*
 * Finishes the karaoke-type notification from NotificationHelper after its remote image loads.
 * Both outcomes rebuild the custom view with the microphone icon as the small bitmap and post the
 * shared builder. On success the loaded bitmap is added as the large image; on failure that slot
 * stays hidden.
 */
package com.studio.khmer.music.debug.helper;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.utils.Log;

class NotificationIconSubscriber extends BaseBitmapDataSubscriber {
    final NotificationHelper helper;

    NotificationIconSubscriber(NotificationHelper holder) {
        helper = holder;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        helper.builder.setCustomContentView(helper.buildRemoteViews(IconsHelper.microphoneIcon().toBitmap(), bitmap));
        helper.notification.notify(helper.context, helper.builder);
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Log.info("LOG >> onFailureImpl >> " + dataSource);
        // The failure path must set the view itself, because showIconNotification sets none before
        // subscribing.
        helper.builder.setCustomContentView(helper.buildRemoteViews(IconsHelper.microphoneIcon().toBitmap(), null));
        helper.notification.notify(helper.context, helper.builder);
    }
}
