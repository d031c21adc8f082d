/*
 * Gson model of the AdMob identifiers: the app id plus ad unit ids for banner, interstitial,
 * rewarded video and small and medium native ads. None of the fields has an initializer, so a key
 * missing from the JSON makes its getter return null. AdConfigUtil passes getAdmobAppId to
 * MobileAds.initialize.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class AdMob extends BaseGson {
    @SerializedName("admobAppId")
    private String admobAppId;

    @SerializedName("bannerId")
    private String bannerId;

    @SerializedName("interstitialId")
    private String interstitialId;

    @SerializedName("rewardedVideoId")
    private String rewardedVideoId;

    @SerializedName("nativeIdSmall")
    private String nativeIdSmall;

    @SerializedName("nativeIdMedium")
    private String nativeIdMedium;

    public String getAdmobAppId() {
        return admobAppId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getNativeIdMedium() {
        return nativeIdMedium;
    }

    public String getNativeIdSmall() {
        return nativeIdSmall;
    }

    public String getRewardedVideoId() {
        return rewardedVideoId;
    }

}
