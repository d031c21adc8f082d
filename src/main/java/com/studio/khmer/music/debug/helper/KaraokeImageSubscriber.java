/*
 * Completes the karaoke-video notification built by NotificationHelper once the remote image
 * finishes loading. A loaded bitmap is placed beside the launcher icon in a fresh custom view. On
 * failure the notification is posted with the view set earlier, in which the large image is
 * hidden.
 */
package com.studio.khmer.music.debug.helper;

import android.graphics.Bitmap;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.studio.khmer.music.debug.R;

import brameno.library.utils.Log;

class KaraokeImageSubscriber extends BaseBitmapDataSubscriber {
    final NotificationHelper helper;

    KaraokeImageSubscriber(NotificationHelper holder) {
        helper = holder;
    }

    @Override
    protected void onNewResultImpl(Bitmap bitmap) {
        helper.builder.setCustomContentView(helper.buildRemoteViews(R.mipmap.ic_launcher_round, bitmap));
        helper.notification.notify(helper.context, helper.builder);
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        Log.info("LOG >> onFailureImpl >> " + dataSource);
        helper.notification.notify(helper.context, helper.builder);
    }
}
