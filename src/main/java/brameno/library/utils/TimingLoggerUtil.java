package brameno.library.utils;

import android.util.TimingLogger;

/**
 * Timing loggers under the project's log tag (they print only when that tag is loggable at
 * VERBOSE).
 */
public class TimingLoggerUtil {

    public static TimingLogger createTimingLogger(String label) {
        return new TimingLogger(Log.TAG, label);
    }
}
