/*
 * Listener for the delayed Facebook native ads that, on failure, loads an AdMob medium-rectangle
 * native express ad into the same layout.
 */
package brameno.library.ad.controller;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

import brameno.library.ad.admob.AdMobNativeExpress;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.MyAdListener;

class NativeExpressListener extends MyAdListener {

    final DelayedNativeLoader owner;

    NativeExpressListener(DelayedNativeLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onLoadFailed(Context context, AdConstant.AdType adType) {
        // The fallback gets a plain MyAdListener, not this class, so its own failure starts no
        // further fallback.
        super.onLoadFailed(context, adType);
        // fall back to an AdMob native express ad in the same layout
        new AdMobNativeExpress(context, owner.layout, new MyAdListener(), owner.configure.getAdmob().getNativeIdMedium(), AdSize.MEDIUM_RECTANGLE);
    }
}
