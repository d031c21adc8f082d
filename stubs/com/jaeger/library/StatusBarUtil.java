// Stand-in for StatusBarUtil (com.jaeger.library, not served by any registry here): colours the status bar.
package com.jaeger.library;

import android.app.Activity;

public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    public static void setColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
