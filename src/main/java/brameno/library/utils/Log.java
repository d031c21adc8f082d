/*
 * Thin static wrappers over android.util.Log, where several names lead to the same call, such as d
 * and debug, or e, exception and error.
 */
package brameno.library.utils;

/**
 * Project logger over android.util.Log, with one tag for every message.
 */
public class Log {

    /**
     * Package-private so TimingLoggerUtil can log under the same tag.
     */
    static final String TAG = "brameno";

    public static void print(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void debug(Object message) {
        android.util.Log.d(TAG, String.valueOf(message));
    }

    public static void d(String message) {
        debug(message);
    }

    public static void info(String message) {
        android.util.Log.i(TAG, message);
    }

    public static void error(Object message) {
        android.util.Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable throwable) {
        // Passing the throwable as well prints its stack trace, not just its message.
        android.util.Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void e(Throwable throwable) {
        error(throwable);
    }

    public static void exception(Throwable throwable) {
        error(throwable);
    }
}
