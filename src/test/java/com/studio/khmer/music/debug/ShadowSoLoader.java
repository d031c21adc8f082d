package com.studio.khmer.music.debug;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's ApplicationInfo has no native library folder, which SoLoader (started by
 * Fresco.initialize) reads: on this host SoLoader starts in its own test mode instead.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {

    @Implementation
    protected static void init(Context context, int flags) {
        SoLoader.setInTestMode();
    }
}
