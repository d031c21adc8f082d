/*
 * Receives banner SDK events for one AdMobBanner, reading its fields directly and forwarding
 * results to the banner's MyAdListener. It places the loaded view in the layout and handles the
 * smart-banner fallback.
 */
package brameno.library.ad.admob;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

import brameno.library.utils.Log;

class BannerAdListener extends AdListener {
    final AdMobBanner banner;

    BannerAdListener(AdMobBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onAdClosed() {
        Log.print("[onAdClosed]");
        banner.listener.onAdClosed(banner.context, banner.adType, banner.adCategory);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.print("[onAdFailedToLoad][errorCode]" + errorCode);
        // A failed smart banner is retried once as a standard banner.
        if (banner.adView != null && banner.adSize != null && banner.adSize == AdSize.SMART_BANNER) {
            banner.setAdSize(AdSize.BANNER);
            banner.loadAd();
        } else {
            banner.layout.setVisibility(View.GONE);
            banner.listener.onLoadFailed(banner.context, banner.adType);
        }
    }

    @Override
    public void onAdLeftApplication() {
        Log.print("[onAdLeftApplication]");
        // Leaving the application is reported as a click.
        banner.listener.onAdClicked(banner.context, banner.adType, banner.adCategory);
    }

    @Override
    public void onAdLoaded() {
        Log.print("[onAdLoaded]");
        // Clearing first leaves only the newest ad view in the layout.
        banner.layout.removeAllViews();
        banner.layout.addView(banner.adView);
        banner.layout.setVisibility(View.VISIBLE);
        banner.listener.onAdLoaded(banner.context, banner.adType);
    }

    @Override
    public void onAdOpened() {
        Log.print("[onAdOpened]");
    }
}
