/*
 * Holds the app's ad settings, which Gson reads from the JSON keys named in each SerializedName
 * annotation. A key missing from the JSON keeps its field initializer: false for the display
 * flags, empty message strings, an interval of 2, pre-built provider blocks and null priorities.
 * AdListener reads the force-click flag and the after-click message to decide whether a click
 * shows a toast, and AdConfigUtil reads the AdMob block to start the SDK.
 */
package brameno.library.ad.model;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.model.PromoteApp;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.HtmlUtil;

public class AdConfigure extends BaseGson {

    @SerializedName("showAdTypeDialog")
    private boolean showAdTypeDialog = false;

    @SerializedName("showAdTypeBanner")
    private boolean showAdTypeBanner = false;

    @SerializedName("showAdTypeInterstitial")
    private boolean showAdTypeInterstitial = false;

    @SerializedName("showAdTypeVideo")
    private boolean showAdTypeVideo = false;

    @SerializedName("showAdTypeNative")
    private boolean showAdTypeNative = false;

    @SerializedName("showAdMenuLeft")
    private boolean showAdMenuLeft = false;

    @SerializedName("showAdMenuRight")
    private boolean showAdMenuRight = false;

    @SerializedName("showAdInDialog")
    private boolean showAdInDialog = false;

    @SerializedName("forceClicked")
    private boolean forceClicked = false;

    @SerializedName("messageForceClick")
    private String messageForceClick = "";

    @SerializedName("messageAfterClicked")
    private String messageAfterClicked = "";

    /**
     * Defaults to 2 when the JSON leaves this key out.
     */
    @SerializedName("intervalToShowInterstitialAd")
    private int intervalToShowInterstitialAd = 2;

    @SerializedName("showAdInDialogForce")
    private boolean showAdInDialogForce = false;

    // ad configure
    @SerializedName("admob")
    private AdMob admob = new AdMob();

    /**
     * The provider blocks are created up front, so getAdmob, getFacebook and getStartApp return a
     * non-null object when their key is absent from the JSON.
     */
    @SerializedName("facebook")
    private Facebook facebook = new Facebook();

    @SerializedName("startApp")
    private StartApp startApp = new StartApp();
    /**
     * Both priority strings start as null, so a caller of getPriority must handle null when the
     * JSON does not set it.
     */
    @SerializedName("priority")
    private String priority = null;

    @SerializedName("forceClickPriority")
    private String forceClickPriority = null;


    @SerializedName("promoteApps")
    private List<PromoteApp> promoteApps = new ArrayList<>();

    public AdMob getAdmob() {
        return admob;
    }

    public Facebook getFacebook() {
        return facebook;
    }

    /**
     * Converts the stored HTML through HtmlUtil on every call instead of keeping the parsed
     * result; AdListener.onAdClicked tests this value for emptiness before showing it.
     */
    public Spanned getMessageAfterClicked() {
        return HtmlUtil.fromHtml(messageAfterClicked);
    }

    public Spanned getMessageForceClick() {
        return HtmlUtil.fromHtml(messageForceClick);
    }

    public String getPriority() {
        return priority;
    }

    public StartApp getStartApp() {
        return startApp;
    }

    /**
     * AdListener.onAdClicked shows the after-click message only when this flag is true.
     */
    public boolean isForceClicked() {
        return forceClicked;
    }

    public boolean isShowAdInDialog() {
        return showAdInDialog;
    }

    public boolean isShowAdTypeDialog() {
        return showAdTypeDialog;
    }

    public boolean isShowAdMenuLeft() {
        return showAdMenuLeft;
    }

    public boolean isShowAdMenuRight() {
        return showAdMenuRight;
    }

    public boolean isShowAdTypeBanner() {
        return showAdTypeBanner;
    }

    public boolean isShowAdTypeInterstitial() {
        return showAdTypeInterstitial;
    }

    public boolean isShowAdTypeVideo() {
        return showAdTypeVideo;
    }
}
