package brameno.library.network.model;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The information banner of a target message. type "url" opens value in the browser; type "app"
 * runs action (share_app, rate_app, feedback, new_app with value = package, update_app,
 * open_notification, search_singer, open_search, more_app). Colours are "#RRGGBB" strings.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TargetInformationBanner extends BaseGson {
    public static final String DEFAULT_BG_COLOR = "#FFFFFF";
    public static final String DEFAULT_TEXT_COLOR = "#212121";
    public static final String DEFAULT_TEXT_GO_COLOR = "#1976D2";

    @SerializedName("type")
    private String type;
    @SerializedName("action")
    private String action;
    @SerializedName("value")
    private String value;
    @SerializedName("title")
    private String title;
    @SerializedName("description")
    private String description;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("backgroundColor")
    private String backgroundColor;
    @SerializedName("textColor")
    private String textColor;
    @SerializedName("buttonText")
    private String buttonText;
    @SerializedName("buttonTextColor")
    private String buttonTextColor;
}
