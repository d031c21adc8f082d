/*
 * Base job service that gives subclasses a protected context field pointing at itself.
 */
package brameno.library.base;

import android.content.Context;

import com.firebase.jobdispatcher.JobService;

public abstract class BaseJobIntentService extends JobService {
    protected Context context = this;
}
