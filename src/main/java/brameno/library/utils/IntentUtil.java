package brameno.library.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Intents handed to PendingIntents.
 */
public class IntentUtil {

    /**
     * Limits the intent to this app's package, so no other app can receive it.
     */
    public static Intent prepareIntent(Context context, Intent intent) {
        intent.setPackage(context.getPackageName());
        return intent;
    }

    public static Intent prepare(Context context, Intent intent) {
        return prepareIntent(context, intent);
    }
}
