/*
 * Native ad type that adds nothing to BaseAd and passes null type, category and listener.
 */
package brameno.library.ad.startapp;

import brameno.library.ad.util.BaseAd;

/**
 * Native Ads.
 */
public class StartAppNative extends BaseAd {

    protected StartAppNative() {
        super(null, null, null);
    }

}
