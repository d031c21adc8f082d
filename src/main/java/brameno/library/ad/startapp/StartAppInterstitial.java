/*
 * Wraps a StartAppAd interstitial. show displays the ad through adDisplayListener, and the two
 * state methods forward an Android Bundle to the SDK's save and restore hooks. Each method is
 * skipped while startAppAd is null.
 */
package brameno.library.ad.startapp;

import android.os.Bundle;

import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

import brameno.library.ad.util.BaseAd;

/**
 * Interstitial Ad.
 */
public class StartAppInterstitial extends BaseAd {

    private AdDisplayListener adDisplayListener;
    private StartAppAd startAppAd;

    protected StartAppInterstitial() {
        super(null, null, null);
    }

    public void show() {
        // The isReady check keeps showAd from running before the SDK has an ad ready to display.
        if (startAppAd != null && startAppAd.isReady()) {
            startAppAd.showAd(adDisplayListener); // show the ad
        }
    }

    public void restoreInstanceState(Bundle savedInstanceState) {
        if (startAppAd != null) {
            startAppAd.onRestoreInstanceState(savedInstanceState);
        }
    }

    public void saveInstanceState(Bundle bundle) {
        if (startAppAd != null) {
            startAppAd.onSaveInstanceState(bundle);
        }
    }
}
