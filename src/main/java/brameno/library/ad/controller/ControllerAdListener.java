/*
 * Routes network callbacks back to the controller that created it. A load shows the ad when forced
 * and opens the optional dialog, a failure tries the other network once, and a click dismisses the
 * dialog.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.text.TextUtils;

import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.MyAdListener;

class ControllerAdListener extends MyAdListener {
    final BaseAdController controller;

    ControllerAdListener(BaseAdController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public void onAdLoaded(Context context, AdConstant.AdType adType) {
        super.onAdLoaded(context, adType);

        if (this.controller.forceShow) {
            // Cleared before show so a later load, such as the fallback network's, does not show
            // again.
            this.controller.forceShow = false;
            this.controller.show();
        }

        if (this.controller.dialog != null && context != null) this.controller.dialog.show();
    }

    @Override
    public void onLoadFailed(Context context, AdConstant.AdType adType) {
        super.onLoadFailed(context, adType);

        // fall back to the other network when the preferred one fails
        String priority = this.controller.configure.getPriority();
        // Fallback is one hop. With empty or "admob" priority only an AdMob failure loads
        // Facebook, and with "facebook" only a Facebook failure loads AdMob, so a failure of the
        // second network ends the chain. Any other priority string triggers no fallback.
        if (TextUtils.isEmpty(priority)) {
            switch (adType) {
                case AdMob:
                    this.controller.loadFacebook();
                    break;
            }
        } else {
            priority = priority.toLowerCase();

            if (priority.equals("admob".toLowerCase())) {
                switch (adType) {
                    case AdMob:
                        this.controller.loadFacebook();
                        break;
                }
            } else if (priority.equals("facebook".toLowerCase())) {
                switch (adType) {
                    case Facebook:
                        this.controller.loadAdMob();
                        break;
                }
            }
        }
    }

    @Override
    public void onAdClicked(Context context, AdConstant.AdType adType, AdConstant.AdCategory adCategory) {
        super.onAdClicked(context, adType, adCategory);

        if (this.controller.dialog != null) this.controller.dialog.dismiss();
    }
}
