package brameno.library.utils;

import android.text.TextUtils;

/**
 * Colour string helpers.
 */
public class ColorUtils {

    /**
     * The colour, or the default when the colour is empty.
     */
    public static String getColorOrDefault(String color, String defaultColor) {
        return TextUtils.isEmpty(color) ? defaultColor : color;
    }
}
