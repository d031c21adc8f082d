/*
 * Gson model of Facebook ad placement ids, plus a banner style string. The id fields have no
 * initializer, so a key missing from the JSON leaves its getter returning null.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class Facebook extends BaseGson {

    @SerializedName("bannerId")
    private String bannerId;
    @SerializedName("interstitialId")
    private String interstitialId;
    @SerializedName("nativeId")
    private String nativeId;
    @SerializedName("nativeBannerId")
    private String nativeBannerId;
    /**
     * Unlike the ids, the banner style falls back to "banner" when the JSON omits it.
     */
    @SerializedName("showBannerType")
    private String showBannerType = "banner";
    @SerializedName("appLinkUrl")
    private String appLinkUrl = "";

    public String getBannerId() {
        return bannerId;
    }

    public String getInterstitialId() {
        return interstitialId;
    }

    public String getNativeBannerId() {
        return nativeBannerId;
    }

    public String getNativeId() {
        return nativeId;
    }

    public String getShowBannerType() {
        return showBannerType;
    }

}
