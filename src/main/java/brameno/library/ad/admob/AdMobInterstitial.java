/*
 * Wraps a full-screen interstitial ad. The constructor checks the id, creates the ad with
 * InterstitialAdListener attached, and starts the first load through reset. InterstitialAdListener
 * forwards SDK events to the MyAdListener and calls reset after each close, so a new ad is
 * requested once the previous one is dismissed.
 */
package brameno.library.ad.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import brameno.library.ad.model.AdMob;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class AdMobInterstitial extends BaseAd {
    private InterstitialAd interstitialAd = null;
    Activity activity = null;
    private AdListener adListener = new InterstitialAdListener(this);

    public AdMobInterstitial(Activity activity, AdMob mob, MyAdListener listener) {
        super(AdConstant.AdType.AdMob, AdConstant.AdCategory.Interstitial, listener);
        Log.print("[AdMobInterstitial]" + mob.toLogString());
        // Ids under 10 characters are reported as a failure and leave interstitialAd null.
        if (mob.getInterstitialId() == null || mob.getInterstitialId().length() < 10) {
            listener.onLoadFailed(activity, adType);
            return;
        }

        setActivity(activity);
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(mob.getInterstitialId());
        interstitialAd.setAdListener(adListener);
        reset();
    }

    public void show() {
        // show does nothing until the SDK reports a loaded ad.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void reset() {
        super.reset();
        // The null check makes reset a no-op on an instance whose id was rejected.
        if (interstitialAd == null) {
            return;
        }
        interstitialAd.loadAd(AdMobAdRequest.createRequest(activity));
    }
}
