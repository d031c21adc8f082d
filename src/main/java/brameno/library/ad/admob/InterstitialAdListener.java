/*
 * Forwards interstitial SDK events for one AdMobInterstitial to its MyAdListener, using the
 * interstitial's activity, type and category.
 */
package brameno.library.ad.admob;

import com.google.android.gms.ads.AdListener;

import brameno.library.utils.Log;

class InterstitialAdListener extends AdListener {
    final AdMobInterstitial interstitial;

    InterstitialAdListener(AdMobInterstitial interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public void onAdClosed() {
        Log.print("[onAdClosed]");
        interstitial.listener.onAdClosed(interstitial.activity, interstitial.adType, interstitial.adCategory);
        // reset runs after the close is reported and requests the next ad, so a later show can
        // succeed without the caller reloading.
        interstitial.reset();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.print("[onAdFailedToLoad][errorCode]" + errorCode);
        // No retry is made here; the next load happens only through reset.
        interstitial.listener.onLoadFailed(interstitial.activity, interstitial.adType);
    }

    @Override
    public void onAdLeftApplication() {
        Log.print("[onAdLeftApplication]");
        // Leaving the application is counted as a click.
        interstitial.listener.onAdClicked(interstitial.activity, interstitial.adType, interstitial.adCategory);
    }

    @Override
    public void onAdLoaded() {
        Log.print("[onAdLoaded]");
        interstitial.listener.onAdLoaded(interstitial.activity, interstitial.adType);
    }

    @Override
    public void onAdOpened() {
        Log.print("[onAdOpened]");
    }
}
