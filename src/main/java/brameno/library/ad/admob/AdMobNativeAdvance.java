/*
 * Declares a BaseAd subtype with null type, category and listener, plus three native ad kinds.
 */
package brameno.library.ad.admob;

import brameno.library.ad.util.BaseAd;

/**
 * Native Advance Ad.
 */
public class AdMobNativeAdvance extends BaseAd {

    protected AdMobNativeAdvance() {
        super(null, null, null);
    }

    public enum AD_TYPE {
        CONTENT_AD,
        APP_INSTALL,
        UNIFIED_NATIVE_AD
    }
}
