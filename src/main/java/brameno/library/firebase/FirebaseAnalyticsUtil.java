/*
 * Static analytics helpers: one sends a content-selection event to both Firebase Analytics and
 * Crashlytics Answers, and the other sets the current Firebase screen name.
 */
package brameno.library.firebase;

import android.app.Activity;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.ContentViewEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

import brameno.library.base.MyApplication;

public class FirebaseAnalyticsUtil {

    /**
     * Arguments map crosswise: DialogClickAd passes ("Dialog sponsored", "Click", "Click on
     * 'Close'"), so ITEM_NAME is "Click" and ITEM_ID is "Click on 'Close'".
     */
    public static void logSelectContent(String contentType, String itemName, String id) {

        Bundle select_content = new Bundle();
        select_content.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        select_content.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        select_content.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);

        // Uses the application context, which must be set before the first call.
        FirebaseAnalytics.getInstance(MyApplication.context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, select_content);

        Answers.getInstance().logContentView(new ContentViewEvent()
                .putContentName(itemName)
                .putContentType(contentType)
                .putContentId(id)
        );
    }


    public static void logScreenView(Activity activity, String screenNames) {

        // A null activity is skipped silently instead of throwing.
        if (activity != null) {
            FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenNames, null);
        }
    }
}
