package brameno.library.utils;

import android.net.Uri;

import com.facebook.common.executors.UiThreadImmediateExecutorService;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

/**
 * Image loading through Fresco.
 */
public class FrescoUtil {

    /**
     * Fetches and decodes the image; the subscriber gets the bitmap on the UI thread.
     */
    public static void fetchBitmap(Uri uri, BaseBitmapDataSubscriber subscriber) {
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(ImageRequest.fromUri(uri), null);
        dataSource.subscribe(subscriber, UiThreadImmediateExecutorService.getInstance());
    }
}
