/*
 * Converts density-independent pixels to screen pixels.
 */
package brameno.library.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * View size conversions.
 */
public class ViewUtils {

    public static float dpToPx(Context context, int dp) {
        // At density 2.0, 16 dp gives 32.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
