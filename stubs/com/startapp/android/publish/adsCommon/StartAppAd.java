// Stand-in for the StartApp SDK's StartAppAd (not served by any registry here): an ad network is not
// rebuilt. No ad is ever ready, and showing one only reports that nothing was displayed.
package com.startapp.android.publish.adsCommon;

import android.os.Bundle;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class StartAppAd {

    public boolean isReady() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        if (listener != null) {
            listener.adNotDisplayed();
        }
        return false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }
}
