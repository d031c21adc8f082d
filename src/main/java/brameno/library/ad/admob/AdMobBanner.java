/*
 * Loads a banner ad into a caller-supplied FrameLayout and reports results to a MyAdListener. The
 * constructor checks the id and layout, stores mob, size, layout and context, then calls loadAd.
 * BannerAdListener receives the SDK events, puts the loaded view into the layout, and after a
 * smart-banner failure switches the size and calls loadAd again. hide, show and destroy act on the
 * stored layout and view.
 */
package brameno.library.ad.admob;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import brameno.library.ad.model.AdMob;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class AdMobBanner extends BaseAd {
    Context context = null;
    AdView adView = null;
    FrameLayout layout = null;
    AdSize adSize = null;
    private AdMob mob = null;
    private AdListener adListener = new BannerAdListener(this);

    public AdMobBanner(MyAdListener listener, FrameLayout layout, AdMob mob) {
        this(listener, layout, mob, AdSize.SMART_BANNER);
    }

    public AdMobBanner(MyAdListener listener, FrameLayout layout, AdMob mob, AdSize adSize) {
        super(AdConstant.AdType.AdMob, AdConstant.AdCategory.Banner, listener);
        Log.print("[InitAdMob]" + mob.toLogString());
        // An id shorter than 10 characters, such as "abc" (length 3), is reported as a load
        // failure and nothing is loaded.
        if (mob.getBannerId() == null || mob.getBannerId().length() < 10 ||
                layout == null) {
            listener.onLoadFailed(context, adType);
            return;
        }

        // These setters must run before loadAd, which reads mob, adSize and context.
        setMob(mob);
        setAdSize(adSize);
        setLayout(layout);
        setContext(layout.getContext());
        loadAd();
    }

    final void loadAd() {
        // Any earlier view is destroyed first, so a retry from BannerAdListener leaves only one
        // live view.
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        adView = new AdView(context);
        adView.setAdUnitId(mob.getBannerId());
        adView.setAdSize(adSize);
        adView.loadAd(AdMobAdRequest.createRequest(context));
        adView.setAdListener(adListener);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void hide() {
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }

    public void destroy() {
        if (adView != null) {
            adView.destroy();
        }
    }

    public void show() {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void setLayout(FrameLayout layout) {
        this.layout = layout;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setMob(AdMob mob) {
        this.mob = mob;
    }
}
