package brameno.library.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

/**
 * Keeps an activity in its current orientation while a dialog is shown.
 */
public class OrientationUtils {

    public static void lockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    public static void unlockOrientation(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }
}
