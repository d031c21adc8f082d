/*
 * Loads a small native ad into a layout from AdMob or Facebook and shows whichever wrapper exists.
 */
package brameno.library.ad.controller;

import android.widget.FrameLayout;

import brameno.library.ad.admob.AdMobNativeExpress;
import brameno.library.ad.facebook.FacebookNative;

public class NativeController extends BaseAdController {
    private FrameLayout layout;
    private AdMobNativeExpress adMobNative;
    private FacebookNative facebookNative;

    /**
     * Passes a null context and configuration, so context, configuration and layout must be set
     * before loadAd runs; only the listener is created here.
     */
    protected NativeController() {
        super(null, null);
    }

    public void setLayout(FrameLayout layout) {
        this.layout = layout;
    }

    @Override
    protected void loadAdMob() {
        this.adMobNative = new AdMobNativeExpress(this.context, this.layout, this.listener, this.configure.getAdmob().getNativeIdSmall());
    }

    @Override
    protected void loadFacebook() {
        this.facebookNative = new FacebookNative(this.context, this.layout, this.listener, this.configure.getFacebook());
    }

    @Override
    public void show() {
        if (this.adMobNative != null) this.adMobNative.show();
        if (this.facebookNative != null) this.facebookNative.showNativeAd();
    }
}
