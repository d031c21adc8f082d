/*
 * Common base for ad wrappers that holds the provider, the category and a MyAdListener. reset
 * marks the ad as not loaded through the listener and is skipped when no listener is set.
 */
package brameno.library.ad.util;

public abstract class BaseAd {
    public MyAdListener listener;
    public AdConstant.AdType adType;
    public AdConstant.AdCategory adCategory;

    public BaseAd(AdConstant.AdType adType, AdConstant.AdCategory adCategory, MyAdListener listener) {
        this.adType = adType;
        this.adCategory = adCategory;
        this.listener = listener;
    }

    public void reset() {
        if (listener != null) {
            listener.setAdLoaded(false);
        }
    }
}
