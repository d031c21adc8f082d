/*
 * Runs once from a Handler to load a Facebook native ad into one layout. Its height is drawn
 * uniformly from LayoutAdController's 250, 350 and 450, and its NativeExpressListener reads this
 * object's layout and configuration for the AdMob fallback.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.Random;

import brameno.library.ad.facebook.FacebookNative;
import brameno.library.ad.model.AdConfigure;

final class DelayedNativeLoader implements Runnable {
    final Context context;
    final FrameLayout layout;
    final AdConfigure configure;

    DelayedNativeLoader(Context context, FrameLayout layout, AdConfigure configure) {
        this.context = context;
        this.layout = layout;
        this.configure = configure;
    }

    @Override
    public void run() {
        try {
            int rand = new Random().nextInt(LayoutAdController.nativeHeights.size());
            new FacebookNative(context, layout, new NativeExpressListener(this), configure.getFacebook(), LayoutAdController.nativeHeights.get(rand));
        } catch (Exception e) {
            // errors while loading the delayed ad are ignored
        }
    }
}
