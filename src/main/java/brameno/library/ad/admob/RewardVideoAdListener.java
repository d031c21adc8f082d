/*
 * Forwards rewarded video SDK events for one AdMobRewardVideo to its MyAdListener, using the
 * video's activity, type and category. Only close, failure, leaving the app and load are
 * forwarded; the other callbacks just log.
 */
package brameno.library.ad.admob;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import brameno.library.utils.Log;

class RewardVideoAdListener implements RewardedVideoAdListener {
    final AdMobRewardVideo video;

    RewardVideoAdListener(AdMobRewardVideo video) {
        this.video = video;
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // The reward item is only logged; its amount is not passed to the MyAdListener.
        Log.print("[onRewarded][rewardItem]" + rewardItem);
        Log.print("[onRewarded][rewardItem][amount]" + rewardItem.getAmount());
    }

    @Override
    public void onRewardedVideoAdClosed() {
        Log.print("[onRewardedVideoAdClosed]");
        video.listener.onAdClosed(video.activity, video.adType, video.adCategory);
        // reset runs after the close is reported and loads the next video.
        video.reset();
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {
        Log.print("[onRewardedVideoAdFailedToLoad][errorCode]" + errorCode);
        video.listener.onLoadFailed(video.activity, video.adType);
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
        Log.print("[onRewardedVideoAdLeftApplication]");
        // Leaving the application is reported as a click.
        video.listener.onAdClicked(video.activity, video.adType, video.adCategory);
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        Log.print("[onRewardedVideoAdLoaded]" + this);
        // Logging this shows which listener instance received the load.
        video.listener.onAdLoaded(video.activity, video.adType);
    }

    @Override
    public void onRewardedVideoAdOpened() {
        Log.print("[onRewardedVideoAdOpened]");
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.print("[onRewardedVideoCompleted]");
    }

    @Override
    public void onRewardedVideoStarted() {
        Log.print("[onRewardedVideoStarted]");
    }
}
