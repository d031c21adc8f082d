/*
 * Builds analytics label strings. Preset, reverb and app selections are put into fixed bracketed
 * templates, and ad categories map to click labels.
 */
package brameno.library.base.analytics;

import brameno.library.ad.util.AdConstant;

public class BaseLabel {
    public static String selectPresetLabel(String preset) {
        // For example, "Jazz" gives "Select preset '[preset name][Jazz]'". A null argument is
        // formatted as the text "null".
        return String.format("Select preset '[preset name][%s]'", preset);
    }

    public static String selectReverbLabel(String reverb) {
        return String.format("Select reverb '[reverb name][%s]'", reverb);
    }

    public static String getAdCategoryLabel(AdConstant.AdCategory adCategory) {
        // A null category throws NullPointerException here, and an unlisted one falls through to
        // the empty string.
        switch (adCategory) {
            case Banner:
                return "Click on ad Banner";
            case Interstitial:
                return "Click on ad Interstitial";
            case VideoAd:
                return "Click on ad VideoAd";
            case Native:
                return "Click on ad Native";
        }
        return "";
    }

    public static String selectAppLabel(String appName, String appId){
        return String.format("Select on '[App name][%s] - [App ID][%s]'", appName, appId);
    }
}
