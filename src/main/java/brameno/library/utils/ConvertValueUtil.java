package brameno.library.utils;

import java.text.DecimalFormat;

/**
 * Number formatting.
 */
public class ConvertValueUtil {

    /**
     * Formats the number with a DecimalFormat pattern such as "###,###".
     */
    public static String formatNumber(String pattern, long number) {
        return new DecimalFormat(pattern).format(number);
    }
}
