// Stand-in for ActivityStarter (activitystarter, not served by any registry here). The library fills and
// saves an activity's @Arg fields through generated starters; no activity of this app declares @Arg
// fields, so there is nothing to fill or save.
package activitystarter;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityStarter {

    private ActivityStarter() {
    }

    public static void fill(Activity activity, Bundle savedInstanceState) {
    }

    public static void save(Activity activity, Bundle outState) {
    }
}
