/*
 * Relays native ad SDK callbacks to the owning FacebookNative's listener, rendering the ad into
 * its container on load and hiding the container on error.
 */
package brameno.library.ad.facebook;

import android.view.View;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

import brameno.library.utils.Log;

class FacebookNativeAdListener implements NativeAdListener {
	final FacebookNative nativeOwner;
	
	FacebookNativeAdListener(FacebookNative nativeOwner) {
		this.nativeOwner = nativeOwner;
	
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, AdError error) {
		Log.debug("[onError]" + error.getErrorMessage());
		nativeOwner.container.setVisibility(View.GONE);
		nativeOwner.listener.onLoadFailed(nativeOwner.context, nativeOwner.adType);
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		Log.debug("[onAdLoaded]");

		// Rendering happens before onAdLoaded is reported, so the listener sees the container
		// already filled and visible.
		nativeOwner.renderNativeAd();
		nativeOwner.listener.onAdLoaded(nativeOwner.context, nativeOwner.adType);
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {
		Log.debug("[onAdClicked]");
		nativeOwner.listener.onAdClicked(nativeOwner.context, nativeOwner.adType, nativeOwner.adCategory);
	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {
		Log.debug("[onLoggingImpression]");
	}

	@Override
	public void onMediaDownloaded(com.facebook.ads.Ad ad) {
		// Media download is only logged; the ad was already rendered in onAdLoaded.
		Log.debug("[onMediaDownloaded]");
	}
}
