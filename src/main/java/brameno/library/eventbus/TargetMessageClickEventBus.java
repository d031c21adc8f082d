/*
 * Event wrapping the TargetInformationBanner given to its constructor; with no setter, the banner
 * is fixed for the object's lifetime.
 */
package brameno.library.eventbus;

import brameno.library.network.model.TargetInformationBanner;

public class TargetMessageClickEventBus {

    private TargetInformationBanner banner;


    public TargetMessageClickEventBus(TargetInformationBanner banner) {

        this.banner = banner;
    }


    public TargetInformationBanner getBanner() {

        return banner;
    }
}
