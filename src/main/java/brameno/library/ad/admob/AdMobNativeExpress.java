/*
 * Loads a native express ad view into a caller's FrameLayout. The constructor builds the view with
 * the given or derived size and id, starts a load, and attaches NativeExpressAdListener. On load
 * that listener puts the view into the layout; on failure it hides the layout. Either way it
 * reports to the MyAdListener.
 */
package brameno.library.ad.admob;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class AdMobNativeExpress extends BaseAd {
    Context context = null;
    NativeExpressAdView adView = null;
    FrameLayout layout = null;
    private AdListener adListener = new NativeExpressAdListener(this);

    public AdMobNativeExpress(Context context, FrameLayout layout, MyAdListener listener, String adId) {
        // Width is the layout's current width, or full width if it has not been laid out yet. Height is
        // fixed at 150.
        this(context, layout, listener, adId,
                new AdSize(layout.getWidth() > 0 ? layout.getWidth() : AdSize.FULL_WIDTH, 150));
    }

    public AdMobNativeExpress(Context context, FrameLayout layout, MyAdListener listener, String adId, AdSize adSize) {
        super(AdConstant.AdType.AdMob, AdConstant.AdCategory.Native, listener);
        Log.print("[InitAdMob]" + adId);
        Log.print("Dimension : " + layout.getWidth());
        Log.print("AdSize : " + adSize);
        // An id shorter than 10 characters is reported as a load failure before any view is
        // created.
        if (adId == null || adId.length() < 10) {
            listener.onLoadFailed(context, adType);
            return;
        }

        setLayout(layout);
        setContext(layout.getContext());
        adView = new NativeExpressAdView(context);
        adView.setAdSize(adSize);
        adView.setAdUnitId(adId);

        // A plain request is used here, so the test devices registered by AdMobAdRequest are not
        // added.
        adView.loadAd(new AdRequest.Builder().build());

        adView.setAdListener(adListener);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Only making the layout visible is offered; the ad view itself is added by the listener once
     * it has loaded.
     */
    public void show() {
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
    }

    public void setLayout(FrameLayout layout) {
        this.layout = layout;
    }
}
