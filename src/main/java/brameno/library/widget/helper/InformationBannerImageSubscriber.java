/*
 * Receives the result of the banner image fetch started in
 * InformationBannerCardViewHelper.updateBanner. When the fetch fails it hides the card's image
 * view. When it succeeds it sets the image view from the banner's URL string, not from the bitmap
 * it is given.
 */
package brameno.library.widget.helper;

import android.graphics.Bitmap;
import android.view.View;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;

import javax.annotation.Nullable;

import brameno.library.network.model.TargetInformationBanner;

class InformationBannerImageSubscriber extends BaseBitmapDataSubscriber {
    /**
     * Kept so the callbacks can reach the card's binding.
     */
    final InformationBannerCardViewHelper cardView;
    /**
     * Supplies the image URL used when the result arrives.
     */
    final TargetInformationBanner banner;

    InformationBannerImageSubscriber(InformationBannerCardViewHelper cardView, TargetInformationBanner banner) {
        this.cardView = cardView;
        this.banner = banner;
    }

    @Override
    protected void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
        cardView.binding.image.setVisibility(View.GONE);
    }

    @Override
    protected void onNewResultImpl(@Nullable Bitmap bitmap) {
        cardView.binding.image.setImageURI(banner.getImageUrl());
    }
}
