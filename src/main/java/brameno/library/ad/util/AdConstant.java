/*
 * Enums naming the ad category, provider, size and banner style. Unknown marks a category or
 * provider that has not been set, and it is the default adType in AdListener.
 */
package brameno.library.ad.util;

/**
 * This class contains constants of ads
 */
public class AdConstant {
    public enum AdCategory {
        Banner, Interstitial, VideoAd, Native, NativeBanner, Unknown
    }

    public enum AdType {
        AdMob, Facebook, StartApp, Unknown
    }

    public enum AdSize {
        Size_Small, Size_Large, Size_Medium
    }

    public enum BannerType {
        Banner, Native, NativeBanner
    }
}
