/*
 * Hosts one banner-style ad inside this frame, choosing the ad network from the configured
 * priority string and the ad format from a size and a banner type. loadAd reads the priority from
 * adConfigure and goes to either the AdMob path or the Facebook path. The Facebook path then
 * branches on bannerType into a standard banner, a native ad or a native banner, and each loader
 * maps adSize to a network-specific size. Each loader builds its wrapper with this view as the
 * container and keeps it in the matching field. adConfigure, adSize and bannerType all start null
 * and must be set before a load runs, and outside the layout editor the view starts hidden.
 */
package brameno.library.ad.view;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.AdSize;

import brameno.library.R;
import brameno.library.ad.admob.AdMobBanner;
import brameno.library.ad.facebook.FacebookBanner;
import brameno.library.ad.facebook.FacebookNative;
import brameno.library.ad.facebook.FacebookNativeBanner;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.DeviceUtil;

public class AdBannerView extends FrameLayout {

    /**
     * Drives the size switch in every loader; switching on a null enum throws
     * NullPointerException, so it must be set before loading.
     */
    private AdConstant.AdSize adSize = null;
    /**
     * Chooses the Facebook format; a value other than Banner, Native or NativeBanner falls back to
     * Banner, but null throws on the switch.
     */
    private AdConstant.BannerType bannerType = null;

    private MyAdListener adListener = null;

    /**
     * Holds the wrapper the last load created; only the field for the chosen network and format is
     * assigned, and the others keep their previous value.
     */
    private AdMobBanner adMobBanner = null;
    private FacebookBanner facebookBanner = null;
    private FacebookNative facebookNative = null;
    private FacebookNativeBanner facebookNativeBanner = null;

    private AdConfigure adConfigure = null;

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view.
     */
    private Handler handler = new Handler();
    /**
     * Wraps loadAd so a load can be posted through handler and run later instead of inline.
     */
    private Runnable loadRunnable = () -> loadAd();


    public AdBannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    //======================================================================================
    // LOAD ADS
    //======================================================================================
    private void loadAdMobBanner() {
        // Size_Small uses the wrapper's own default size; the larger sizes pass an explicit AdMob
        // size, and Size_Medium also depends on whether the device is a tablet.
        switch (adSize) {
            case Size_Small: {
                adMobBanner = new AdMobBanner(adListener, this, adConfigure.getAdmob());
                break;
            }
            case Size_Medium: {
                if (DeviceUtil.isTablet(getContext())) { //728x90
                    adMobBanner = new AdMobBanner(adListener, this, adConfigure.getAdmob(), AdSize.LEADERBOARD);
                } else {
                    adMobBanner = new AdMobBanner(adListener, this, adConfigure.getAdmob(), AdSize.LARGE_BANNER);
                }
                break;
            }
            case Size_Large: {
                adMobBanner = new AdMobBanner(adListener, this, adConfigure.getAdmob(), AdSize.MEDIUM_RECTANGLE);
                break;
            }
        }
    }

    private void loadAd() {
        // A null or empty priority loads AdMob. Otherwise matching ignores case: "Facebook" lowers
        // to "facebook" and takes the Facebook path, while any unrecognised value such as "other"
        // falls back to AdMob.
        String priority = adConfigure.getPriority();

        if (TextUtils.isEmpty(priority)) {
            loadAdMobBanner();
        } else {
            priority = priority.toLowerCase();
            if (priority.equals("admob".toLowerCase())) {
                loadAdMobBanner();
            } else if (priority.equals("facebook".toLowerCase())) {
                loadFacebookAd();
            } else {
                loadAdMobBanner();
            }
        }
    }

    private void loadFacebookAd() {
        switch (bannerType) {
            case Banner: {
                loadFacebookBanner();
                break;
            }
            case Native: {
                loadFacebookNative();
                break;
            }
            case NativeBanner: {
                loadFacebookNativeBanner();
                break;
            }
            default: {
                loadFacebookBanner();
            }
        }
    }

    private void loadFacebookBanner() {
        switch (adSize) {
            case Size_Small: {
                facebookBanner = new FacebookBanner(
                        getContext(), adListener, this, adConfigure.getFacebook(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                break;
            }
            case Size_Medium: {
                facebookBanner = new FacebookBanner(
                        getContext(), adListener, this, adConfigure.getFacebook(), com.facebook.ads.AdSize.BANNER_HEIGHT_90);
                break;
            }
            case Size_Large: {
                facebookBanner = new FacebookBanner(
                        getContext(), adListener, this, adConfigure.getFacebook(), com.facebook.ads.AdSize.RECTANGLE_HEIGHT_250);
                break;
            }
        }
    }

    private void loadFacebookNativeBanner() {
        switch (adSize) {
            case Size_Small: {
                // FacebookNativeBanner takes the container before the listener, the reverse of
                // FacebookBanner's argument order.
                facebookNativeBanner = new FacebookNativeBanner(
                        getContext(), this, adListener, adConfigure.getFacebook(), NativeBannerAdView.Type.HEIGHT_50);
                break;
            }
            case Size_Medium: {
                facebookNativeBanner = new FacebookNativeBanner(
                        getContext(), this, adListener, adConfigure.getFacebook(), NativeBannerAdView.Type.HEIGHT_100);
                break;
            }
            case Size_Large: {
                facebookNativeBanner = new FacebookNativeBanner(
                        getContext(), this, adListener, adConfigure.getFacebook(), NativeBannerAdView.Type.HEIGHT_120);
                break;
            }
        }
    }

    private void loadFacebookNative() {
        // The last argument grows by 100 per size step: 250, 350 and 450.
        switch (adSize) {
            case Size_Small: {
                facebookNative = new FacebookNative(getContext(), this, adListener, adConfigure.getFacebook(), 250);
                break;
            }
            case Size_Medium: {
                facebookNative = new FacebookNative(getContext(), this, adListener, adConfigure.getFacebook(), 350);
                break;
            }
            case Size_Large: {
                facebookNative = new FacebookNative(getContext(), this, adListener, adConfigure.getFacebook(), 450);
                break;
            }
        }
    }


    //======================================================================================
    // INIT
    //======================================================================================
    private void initView() {
        // In the layout editor a centred white "Native Ad" label fills the slot so it shows in
        // previews; at runtime the view is GONE and takes no space.
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        } else {
            TextView tv = new TextView(getContext());
            tv.setText("Native Ad");
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            tv.setGravity(Gravity.CENTER);
            addView(tv);
        }
    }
}
