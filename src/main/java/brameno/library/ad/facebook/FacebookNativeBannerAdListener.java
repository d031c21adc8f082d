/*
 * Relays native banner SDK callbacks to the owning FacebookNativeBanner's listener, rendering the
 * ad into its container on load and hiding the container on an error.
 */
package brameno.library.ad.facebook;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import brameno.library.utils.Log;

class FacebookNativeBannerAdListener implements NativeAdListener {
	final FacebookNativeBanner nativeBannerOwner;

	FacebookNativeBannerAdListener(FacebookNativeBanner banner) {
		this.nativeBannerOwner = banner;

	}

	@Override
	public void onError(com.facebook.ads.Ad ad, AdError error) {
		Log.debug("[onError]" + error.getErrorMessage());
		// Hiding the container on failure keeps an empty slot off screen before the listener is
		// told.
		nativeBannerOwner.container.setVisibility(View.GONE);
		nativeBannerOwner.listener.onLoadFailed(nativeBannerOwner.context, nativeBannerOwner.adType);
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		Log.debug("[onAdLoaded]");

		// The owner builds and shows the ad view first, so the onAdLoaded report follows a
		// visible, filled container.
		nativeBannerOwner.renderNativeBannerAd();
		nativeBannerOwner.listener.onAdLoaded(nativeBannerOwner.context, nativeBannerOwner.adType);
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
		Log.debug("[onAdClicked]");
		nativeBannerOwner.listener.onAdClicked(nativeBannerOwner.context, nativeBannerOwner.adType, nativeBannerOwner.adCategory);
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {
		Log.debug("[onLoggingImpression]");
	}

	@Override
	public void onMediaDownloaded(com.facebook.ads.Ad ad) {
		Log.debug("[onMediaDownloaded]");
	}
}
