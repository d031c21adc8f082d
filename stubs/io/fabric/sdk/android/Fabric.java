// Stand-in for Fabric (io.fabric.sdk.android, not served by any registry here): keeps the kits the app
// starts with, so Crashlytics and Answers can find their settings. Nothing is sent anywhere.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Fabric {

    private static final List<Kit> kits = new ArrayList<>();

    private Fabric() {
    }

    public static synchronized void with(Context context, Kit... started) {
        kits.clear();
        kits.addAll(Arrays.asList(started));
    }

    /**
     * The started kit of that class, or null before Fabric.with.
     */
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        for (Kit kit : kits) {
            if (kitClass.isInstance(kit)) {
                return kitClass.cast(kit);
            }
        }
        return null;
    }
}
