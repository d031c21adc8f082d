/*
 * Saves and reads string values by key in one private preferences file named by PREFERENCES_NAME.
 */
package brameno.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Strings kept in the app's SharedPreferences.
 */
public class SessionStore {

    private static final String PREFERENCES_NAME = "SessionStore";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void saveSessionString(String key, String value, Context context) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following get already sees the new value.
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static String getSessionString(String key, String defaultValue, Context context) {
        return getPreferences(context).getString(key, defaultValue);
    }
}
