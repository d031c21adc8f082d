// Stand-in for the StartApp SDK's AdDisplayListener (not served by any registry here).
package com.startapp.android.publish.adsCommon.adListeners;

public interface AdDisplayListener {
    void adNotDisplayed();
}
