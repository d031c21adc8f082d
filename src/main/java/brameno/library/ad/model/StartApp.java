/*
 * Gson model of StartApp account ids and display flags. They default to empty strings and false,
 * and the class declares no getters.
 */
package brameno.library.ad.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

public class StartApp extends BaseGson {

    @SerializedName("startAppDev")
    private String startAppDev = "";
    @SerializedName("startAppId")
    private String startAppId = "";
    @SerializedName("isShowBackFullScreen")
    private boolean isShowBackFullScreen = false;
    @SerializedName("isShowFullScreen")
    private boolean isShowFullScreen = false;
    @SerializedName("isShowBanner")
    private boolean isShowBanner = false;

}
