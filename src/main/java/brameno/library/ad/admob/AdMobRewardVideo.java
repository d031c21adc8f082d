/*
 * Manages a rewarded video ad obtained from MobileAds for the given activity. The constructor
 * checks the id, stores activity and mob, attaches RewardVideoAdListener and loads. That listener
 * forwards events to the MyAdListener and calls reset after each close, which loads the next
 * video. pause, resume and destroy pass the stored activity to the matching SDK calls.
 */
package brameno.library.ad.admob;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import brameno.library.ad.model.AdMob;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class AdMobRewardVideo extends BaseAd {
    private RewardedVideoAd rewardedVideoAd = null;
    Activity activity = null;
    private AdMob mob = null;

    private RewardedVideoAdListener videoAdListener = new RewardVideoAdListener(this);

    public AdMobRewardVideo(Activity activity, AdMob mob, MyAdListener listener) {
        super(AdConstant.AdType.AdMob, AdConstant.AdCategory.VideoAd, listener);
        Log.print("[AdMobRewardVideo]" + mob.toLogString());
        // An id shorter than 10 characters is reported as a failure and leaves rewardedVideoAd
        // null, which show, destroy, pause, resume and reset check.
        if (mob.getRewardedVideoId() == null || mob.getRewardedVideoId().length() < 10) {
            listener.onLoadFailed(activity, adType);
            return;
        }
        setActivity(activity);
        // mob must be set before loadAd, which reads the rewarded video id from it.
        setMob(mob);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(activity);
        rewardedVideoAd.setRewardedVideoAdListener(videoAdListener);
        loadAd();
    }

    private void loadAd() {
        // Uses a plain request, so no test devices are registered for this ad.
        rewardedVideoAd.loadAd(mob.getRewardedVideoId(),
                new AdRequest.Builder().build());
    }

    public void show() {
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()) {
            rewardedVideoAd.show();
        }
    }

    @SuppressWarnings("deprecation")
    public void destroy() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.destroy(activity);
        }
    }

    @SuppressWarnings("deprecation")
    public void pause() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.pause(activity);
        }
    }

    @SuppressWarnings("deprecation")
    public void resume() {
        if (rewardedVideoAd != null) {
            rewardedVideoAd.resume(activity);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setMob(AdMob mob) {
        this.mob = mob;
    }

    @Override
    public void reset() {
        super.reset();
        Log.print("requestNewAd : " + this);
        if (rewardedVideoAd == null) {
            return;
        }
        loadAd();
    }

}
