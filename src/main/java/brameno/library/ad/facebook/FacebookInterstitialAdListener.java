/*
 * Relays interstitial SDK callbacks to the owning FacebookInterstitial's listener with its
 * context, type and category, and on dismissal triggers reset so a fresh ad starts loading for the
 * next show.
 */
package brameno.library.ad.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import brameno.library.utils.Log;

class FacebookInterstitialAdListener implements InterstitialAdListener {
	final FacebookInterstitial interstitial;
	
	FacebookInterstitialAdListener(FacebookInterstitial interstitial) {
		this.interstitial = interstitial;
	
	}

	@Override
	public void onError(Ad ad, AdError adError) {
		Log.debug("[onError]" + adError.getErrorMessage());
		interstitial.listener.onLoadFailed(interstitial.context, interstitial.adType);
	}

	@Override
	public void onAdLoaded(Ad ad) {
		Log.debug("[onAdLoaded]");
		interstitial.listener.onAdLoaded(interstitial.context, interstitial.adType);
	}

	@Override
	public void onAdClicked(Ad ad) {
		Log.debug("[onAdClicked]");
		interstitial.listener.onAdClicked(interstitial.context, interstitial.adType, interstitial.adCategory);
	}

	@Override
	public void onInterstitialDisplayed(Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(Ad ad) {
		
		// The close is reported before reset, so the listener hears it before the next load
		// begins; a failed reload then arrives through onError.
		interstitial.listener.onAdClosed(interstitial.context, interstitial.adType, interstitial.adCategory);
		interstitial.reset();

	}

	@Override
	public void onLoggingImpression(Ad ad) {
		Log.debug("[onLoggingImpression]");
	}
}
