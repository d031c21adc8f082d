package brameno.library.eventbus;

import brameno.library.network.model.BaseGson;

/**
 * @apiNote
 * Used to show interstitial ad
 */
public class ShowInterstitialAdEventBus extends BaseGson {
}
