package brameno.library.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Device checks.
 */
public class DeviceUtil {

    /**
     * True on a large or extra-large screen.
     */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
