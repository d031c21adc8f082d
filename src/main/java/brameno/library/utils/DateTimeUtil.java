package brameno.library.utils;

import java.util.Locale;

/**
 * Time formatting.
 */
public class DateTimeUtil {

    /**
     * A duration in milliseconds as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String getTimeText(long millis) {
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%d:%02d", minutes, seconds);
    }
}
