/*
 * Base intent service that exposes itself through a public context field for subclasses.
 */
package brameno.library.base;

import android.app.IntentService;
import android.content.Context;

public abstract class BaseIntentService extends IntentService {


    public BaseIntentService(String name) {
        super(name);
    }

    public Context context = this;
}
