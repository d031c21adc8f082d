/*
 * Relays the ad SDK's banner callbacks to the owning FacebookBanner's listener, reading its
 * package-private fields directly, and shows or hides the banner's container to match each load
 * result.
 */
package brameno.library.ad.facebook;

import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import brameno.library.utils.Log;

class FacebookBannerAdListener implements AdListener {
	final FacebookBanner banner;
	
	FacebookBannerAdListener(FacebookBanner banner) {
		this.banner = banner;
	
	}

	@Override
	public void onError(Ad ad, AdError error) {
		Log.debug("[onError]" + error.getErrorMessage());
		banner.container.setVisibility(View.GONE);
		// The context comes from the container, since the banner's own context field is private.
		banner.listener.onLoadFailed(banner.container.getContext(), banner.adType);

	}

	@Override
	public void onAdLoaded(Ad ad) {
		Log.debug("[onAdLoaded]");
		// Clearing first means a repeated load leaves only the new ad view in the container.
		banner.container.removeAllViews();
		banner.container.addView(banner.adView);
		banner.container.setVisibility(View.VISIBLE);
		banner.listener.onAdLoaded(banner.container.getContext(), banner.adType);
	}

	@Override
	public void onAdClicked(Ad ad) {
		Log.debug("[onAdClicked]");
		banner.listener.onAdClicked(banner.container.getContext(), banner.adType, banner.adCategory);
	}

	@Override
	public void onLoggingImpression(Ad ad) {
		Log.debug("[onLoggingImpression]");
		
	}
}
