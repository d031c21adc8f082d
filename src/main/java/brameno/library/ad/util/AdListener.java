/*
 * Base callback for ad events. It tracks a load state, which starts at LOADING and becomes
 * AD_LOADED or FAILED, and it stores the provider type. On a click it shows the configured
 * after-click toast only when the settings report no ad clicked today, force-click is on and the
 * message is non-empty. It then records today's click in the settings, saves them and posts a
 * ClickedAdEventBus event. Subclasses should call super to keep this behaviour.
 */
package brameno.library.ad.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;
import brameno.library.eventbus.ClickedAdEventBus;
import brameno.library.model.SettingApp;

import org.greenrobot.eventbus.EventBus;

public abstract class AdListener {

    protected AdConstant.AdType adType = AdConstant.AdType.Unknown;

    private AdState adState = AdState.LOADING;

    public AdListener() {

    }

    public void setAdType(AdConstant.AdType adType) {
        this.adType = adType;
    }

    public AdConstant.AdType getAdType() {
        return adType;
    }

    public AdState getAdState() {
        return adState;
    }

    public void onLoadFailed(Context context, AdConstant.AdType adType) {
        adState = AdState.FAILED;
    }

    public void onAdLoaded(Context context, AdConstant.AdType adType) {
        adState = AdState.AD_LOADED;
    }

    public void onAdClicked(Context context, AdConstant.AdType adType, AdConstant.AdCategory adCategory) {
        SettingApp settingApp = MyApplication.getSettings();
        if (settingApp.isNotClickedAdToday()) {
            AdConfigure adConfigure = settingApp.getAdConfigure();
            if (adConfigure != null) {
                if (!TextUtils.isEmpty(adConfigure.getMessageAfterClicked())) {
                    if (adConfigure.isForceClicked()) {
                        Toasty.success(context, adConfigure.getMessageAfterClicked(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        // Runs on every click, whether or not the toast was shown, and is followed by the
        // event-bus post that other components can subscribe to.
        settingApp.setDayClickedAdToday().saveToStorage(context);
        EventBus.getDefault().post(new ClickedAdEventBus());
    }

    public void onAdClosed(Context context, AdConstant.AdType adType, AdConstant.AdCategory adCategory) {
    }

}
