/*
 * Forwards native express SDK events for one AdMobNativeExpress to its MyAdListener and manages
 * the layout's contents and visibility.
 */
package brameno.library.ad.admob;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import brameno.library.utils.Log;

class NativeExpressAdListener extends AdListener {
    final AdMobNativeExpress express;

    NativeExpressAdListener(AdMobNativeExpress express) {
        this.express = express;
    }

    @Override
    public void onAdClosed() {
        Log.print("[onAdClosed]");
        express.listener.onAdClosed(express.context, express.adType, express.adCategory);
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.print("[onAdFailedToLoad][errorCode]" + errorCode);
        // The layout is hidden before the failure is reported, and no retry is attempted.
        express.layout.setVisibility(View.GONE);
        express.listener.onLoadFailed(express.context, express.adType);
    }

    @Override
    public void onAdLeftApplication() {
        Log.print("[onAdLeftApplication]");
        // Leaving the application is reported as a click.
        express.listener.onAdClicked(express.context, express.adType, express.adCategory);
    }

    @Override
    public void onAdLoaded() {
        Log.print("[onAdLoaded]");
        // Existing children are removed so the layout holds only the loaded ad view before it is
        // shown and the load is reported.
        express.layout.removeAllViews();
        express.layout.addView(express.adView);
        express.layout.setVisibility(View.VISIBLE);
        express.listener.onAdLoaded(express.context, express.adType);
    }

    @Override
    public void onAdOpened() {
        Log.print("[onAdOpened]");
    }
}
