/*
 * Logs a select-content analytics event carrying an item id, item name and content type.
 */
package brameno.library.base;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class MyFirebaseAnalytics {
    private static volatile FirebaseAnalytics firebaseAnalytics = null;

    public static void logSelectContent(Context context, String id, String name, String type) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, type);
        // The instance is created from the first caller's context and reused afterwards; volatile
        // makes the stored reference visible across threads.
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
    }
}
