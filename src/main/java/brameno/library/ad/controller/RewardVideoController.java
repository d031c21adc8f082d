/*
 * Loads an AdMob rewarded video for an activity and forwards show, pause, resume and destroy to
 * it. loadFacebook does nothing, so Facebook priority, or the listener's fallback after an AdMob
 * failure, leaves no video loaded.
 */
package brameno.library.ad.controller;

import brameno.library.ad.admob.AdMobRewardVideo;
import brameno.library.ad.model.AdConfigure;
import brameno.library.base.BaseFragmentActivity;

public class RewardVideoController extends BaseAdController {
    private AdMobRewardVideo rewardVideo = null;

    public static RewardVideoController newInstance(BaseFragmentActivity activity, AdConfigure configure, boolean forceShowAd) {
        return new RewardVideoController(activity, configure, forceShowAd);
    }

    public RewardVideoController(BaseFragmentActivity activity, AdConfigure configure, boolean forceShowAd) {
        super(activity, configure);
        this.setActivity(activity);
        this.setConfigure(configure);
        // Set before loadAd so the listener shows the video on its first load when forced.
        this.setForceShow(forceShowAd);
        if (configure.isShowAdTypeVideo()) {
            this.loadAd();
        }
    }

    @Override
    protected void loadAdMob() {
        this.rewardVideo = new AdMobRewardVideo(this.activity, this.configure.getAdmob(), this.listener);
    }

    @Override
    protected void loadFacebook() {

    }

    @Override
    public void show() {

        // Only the AdMob branch acts; the Facebook and StartApp cases show nothing.
        switch (listener.getAdType()) {
            case AdMob:
                rewardVideo.show();
                break;
            case Facebook:
                break;
            case StartApp:
                break;
        }
    }

    public void destroy() {
        if (rewardVideo != null) rewardVideo.destroy();
    }

    public void pause() {
        if (rewardVideo != null) rewardVideo.pause();
    }

    public void resume() {
        if (rewardVideo != null) rewardVideo.resume();
    }
}
