/*
 * Starts the Google Mobile Ads SDK with the application context and the configured AdMob app id. A
 * NullPointerException from a null activity, config or AdMob block is caught, so the method
 * returns normally.
 */
package brameno.library.ad.util;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import brameno.library.ad.model.AdConfigure;

public class AdConfigUtil {

    public static void initializeAds(Activity activity, AdConfigure adConfigure) {
        try {
            MobileAds.initialize(activity.getApplicationContext(), adConfigure.getAdmob().getAdmobAppId());

            adConfigure.getStartApp();

        } catch (NullPointerException e) {
        }
    }

}
