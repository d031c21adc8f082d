/*
 * Manages the banner-slot ad for one FrameLayout. The constructor stores the layout and mode, and
 * when the configuration enables banners, the inherited loadAd calls loadAdMob or loadFacebook.
 * Each of those creates one network view inside the layout and hands it the shared listener.
 * Native mode swaps the strip banner for an AdMob medium rectangle or a 250-high Facebook native
 * ad. show, hide and destroy forward to whichever wrappers exist, and refresh destroys them,
 * clears the fields and loads again.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.ads.AdSize;

import brameno.library.ad.admob.AdMobBanner;
import brameno.library.ad.facebook.FacebookBanner;
import brameno.library.ad.facebook.FacebookNative;
import brameno.library.ad.facebook.FacebookNativeBanner;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.startapp.StartAppBanner;
import brameno.library.utils.DeviceUtil;

public class BannerController extends BaseAdController {
    private FrameLayout layout = null;
    private AdMobBanner adMobBanner = null;
    private FacebookBanner facebookBanner = null;
    private FacebookNative facebookNative = null;
    private FacebookNativeBanner facebookNativeBanner = null;
    private StartAppBanner startAppBanner = null;
    /**
     * When true, both networks load a larger native-style unit instead of a strip banner; it must
     * be set before loading, since the load methods read it.
     */
    private boolean nativeMode = false;

    public BannerController(Context context, FrameLayout layout, AdConfigure configure) {
        this(context, layout, configure, false);
    }

    public BannerController(Context context, FrameLayout layout, AdConfigure configure, boolean nativeMode) {
        this(context, layout, configure, nativeMode, null);
    }

    /**
     * The super constructor creates the listener first, and the mode and layout are set before
     * loading because loadAdMob and loadFacebook read both fields.
     */
    public BannerController(Context context, FrameLayout layout, AdConfigure configure, boolean nativeMode, @Nullable MaterialDialog dialog) {
        super(context, configure, dialog);
        this.setNativeMode(nativeMode);
        this.setLayout(layout);
        this.loadIfEnabled();
    }

    /**
     * load banner if enabled
     */
    private void loadIfEnabled() {
        // With banners disabled nothing is created, so show, hide and destroy find only null
        // fields and do nothing.
        if (this.configure.isShowAdTypeBanner()) {
            loadAd();
        }
    }

    public void setLayout(FrameLayout layout) {
        this.layout = layout;
    }

    public void setNativeMode(boolean nativeMode) {
        this.nativeMode = nativeMode;
    }

    @Override
    protected void loadAdMob() {
        if (this.nativeMode) {
            this.adMobBanner = new AdMobBanner(this.listener, this.layout, this.configure.getAdmob(), com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        } else {
            this.adMobBanner = new AdMobBanner(this.listener, this.layout, this.configure.getAdmob());
        }
    }

    @Override
    protected void loadFacebook() {
        if (this.nativeMode) {
            this.facebookNative = new FacebookNative(this.context, this.layout, this.listener, this.configure.getFacebook(), 250);
        } else {
            // The type is matched case-sensitively: "banner" and "nativeBanner" pick those views,
            // "native" a 250-high native ad, and null, empty or any other value falls back to the
            // plain banner.
            String type = this.configure.getFacebook().getShowBannerType();
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "banner":
                        loadFacebookBanner();
                        break;
                    case "native":
                        this.facebookNative = new FacebookNative(this.context, this.layout, this.listener, this.configure.getFacebook(), 250);
                        break;
                    case "nativeBanner":
                        this.facebookNativeBanner = new FacebookNativeBanner(this.context, this.layout, this.listener, this.configure.getFacebook());
                        break;
                    default:
                        loadFacebookBanner();
                        break;
                }
            } else {
                loadFacebookBanner();
            }
        }
    }

    private void loadFacebookBanner() {
        // The layout's own context decides the size: a tablet gets the 90-high Facebook banner,
        // other devices the wrapper's default size.
        if (DeviceUtil.isTablet(this.layout.getContext())) { // tablet
            this.facebookBanner = new FacebookBanner(this.context, this.listener, this.layout, this.configure.getFacebook(), AdSize.BANNER_HEIGHT_90);
        } else { // phone
            this.facebookBanner = new FacebookBanner(this.context, this.listener, this.layout, this.configure.getFacebook());
        }
    }

    @Override
    public void show() {
        // After a fallback both an AdMob and a Facebook wrapper can be set, and each one is shown.
        if (this.adMobBanner != null) this.adMobBanner.show();
        if (this.facebookBanner != null) this.facebookBanner.showBanner();
        if (this.facebookNative != null) this.facebookNative.showNativeAd();
        if (this.facebookNativeBanner != null) this.facebookNativeBanner.showNativeBannerAd();
        if (this.startAppBanner != null) this.startAppBanner.show();
    }

    public void hide() {
        if (this.adMobBanner != null) this.adMobBanner.hide();
        if (this.facebookBanner != null) this.facebookBanner.hideBanner();
        if (this.facebookNative != null) this.facebookNative.hideNativeAd();
        if (this.facebookNativeBanner != null) this.facebookNativeBanner.hideNativeBannerAd();
        if (this.startAppBanner != null) this.startAppBanner.hide();
    }

    public void destroy() {
        // Fields keep their references after this; refresh is what clears them before loading
        // again.
        if (this.facebookBanner != null) this.facebookBanner.destroyBannerAd();
        if (this.facebookNative != null) this.facebookNative.destroyNativeAd();
        if (this.facebookNativeBanner != null) this.facebookNativeBanner.destroyNativeBannerAd();
        if (this.adMobBanner != null) this.adMobBanner.destroy();
    }

    public void refresh() {
        // Destroying first releases the old ad views, and nulling the fields keeps show and hide
        // from reaching them once the new load starts.
        this.destroy();
        this.adMobBanner = null;
        this.facebookBanner = null;
        this.facebookNative = null;
        this.facebookNativeBanner = null;
        this.loadIfEnabled();
    }
}
