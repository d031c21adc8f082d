/*
 * Loads a full-screen interstitial for an activity from AdMob or Facebook in the configured
 * priority order, and shows the one matching the network the listener reports. With forceShowAd
 * set, the listener shows it as soon as it loads; otherwise callers call show themselves. destroy
 * and the Bundle methods are forwarded from the owning activity's lifecycle.
 */
package brameno.library.ad.controller;

import android.os.Bundle;

import brameno.library.ad.admob.AdMobInterstitial;
import brameno.library.ad.facebook.FacebookInterstitial;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.startapp.StartAppInterstitial;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.Log;

public class InterstitialController extends BaseAdController {
    private AdMobInterstitial adMobInterstitial = null;

    private FacebookInterstitial facebookInterstitial = null;

    private StartAppInterstitial startAppInterstitial = null;

    public static InterstitialController newInstance(BaseFragmentActivity activity, AdConfigure configure, boolean forceShowAd) {
        return new InterstitialController(activity, configure, forceShowAd);
    }

    public InterstitialController(BaseFragmentActivity activity, AdConfigure configure, boolean forceShowAd) {
        super(activity, configure);
        this.setActivity(activity);
        this.setConfigure(configure);
        // Set before loadAd so the listener's load callback already sees it.
        this.setForceShow(forceShowAd);
        Log.debug("forceShowAd : " + forceShowAd);
        // When interstitials are disabled nothing loads, and show finds only null fields.
        if (configure.isShowAdTypeInterstitial()) {
            this.loadAd();
        }
    }

    @Override
    protected void loadAdMob() {
        this.adMobInterstitial = new AdMobInterstitial(this.activity, this.configure.getAdmob(), this.listener);
    }

    @Override
    protected void loadFacebook() {
        this.facebookInterstitial = new FacebookInterstitial(this.activity, this.configure.getFacebook(), this.listener);
    }

    @Override
    public void show() {
        // Only the wrapper for the reported network is shown; if that wrapper was never created,
        // nothing happens.
        switch (this.listener.getAdType()) {
            case AdMob:
                if (this.adMobInterstitial != null) this.adMobInterstitial.show();
                break;
            case Facebook:
                if (this.facebookInterstitial != null) this.facebookInterstitial.showAd();
                break;
            case StartApp:
                if (this.startAppInterstitial != null) this.startAppInterstitial.show();
                break;
            default:
                break;
        }
    }

    public void destroy() {
        if (this.facebookInterstitial != null) this.facebookInterstitial.destroyInterstitialAd();
    }

    public void onCreate(Bundle savedInstanceState) {
        // These pass the Bundle through only when a StartApp interstitial exists; otherwise they
        // do nothing.
        if (this.startAppInterstitial != null)
            this.startAppInterstitial.restoreInstanceState(savedInstanceState);
    }

    public void onSaveInstanceState(Bundle outState) {
        if (this.startAppInterstitial != null)
            this.startAppInterstitial.saveInstanceState(outState);
    }
}
