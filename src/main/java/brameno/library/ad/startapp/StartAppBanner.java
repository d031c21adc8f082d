/*
 * Toggles a banner container between GONE and VISIBLE. Both calls do nothing while bannerView is
 * null. The constructor hands nulls to BaseAd, so reset does nothing until a listener is assigned.
 */
package brameno.library.ad.startapp;

import android.view.View;
import android.widget.FrameLayout;

import brameno.library.ad.util.BaseAd;

/**
 * Banner ads.
 */
public class StartAppBanner extends BaseAd {

    private FrameLayout bannerView;

    protected StartAppBanner() {
        super(null, null, null);
    }

    public void hide() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        }
    }

    public void show() {
        if (bannerView != null) {
            bannerView.setVisibility(View.VISIBLE);
        }
    }
}
