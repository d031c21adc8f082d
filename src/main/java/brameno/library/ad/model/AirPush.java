/*
 * Gson model of AirPush settings: a numeric app id, a developer id and four display flags. Each
 * defaults to zero, an empty string or false, and the class has no getters.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class AirPush extends BaseGson {

    @SerializedName("appId")
    private int appId = 0;
    @SerializedName("devId")
    private String devId = "";
    @SerializedName("isShow360")
    private boolean isShow360 = false;
    @SerializedName("isShowBackFullScreen")
    private boolean isShowBackFullScreen = false;
    @SerializedName("isShowFullScreen")
    private boolean isShowFullScreen = false;
    @SerializedName("isShowBanner")
    private boolean isShowBanner = false;

}
