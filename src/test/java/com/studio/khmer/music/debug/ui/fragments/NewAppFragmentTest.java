/*
 * Checks the app list entry shown both in the main screen's new-apps view and on the other-apps
 * page opened from the menu. While the package is unknown, its action button reads the install
 * string and starts a view intent for the store page. After Robolectric's package manager is given
 * a launcher activity for that package and the row is rebound, the button reads the open string
 * and starts that activity.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;

import java.time.Duration;

/** Other apps (from the menu) and the new apps of the main screen's drawer. */
public class NewAppFragmentTest extends AppTest {

    /**
     * Clicks row 0's action button and takes the next activity intent Robolectric recorded. That
     * removes the intent from the queue, so each call sees only its own click.
     */
    private static Intent tapAction(RecyclerView rows) {
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnAction).performClick();
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void anAppIsInstalledFromTheStoreOrOpenedWhenTheDeviceHasIt() throws PackageManager.NameNotFoundException {
        MainActivity activity = startToMain();
        // The drawer's newAppView list must lead with the same app the other-apps page lists.
        assertEquals("Khmer Karaoke", title(rows(activity.findViewById(R.id.newAppView)), 0));
        activity.findViewById(R.id.btnNavMenu).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        activity.findViewById(R.id.btnOtherApp).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        RecyclerView apps = rows(activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView());

        assertEquals(1, apps.getAdapter().getItemCount());
        assertEquals("Khmer Karaoke", title(apps, 0));
        assertEquals(app().getString(brameno.library.R.string.install), ((TextView) apps.findViewById(R.id.btnAction)).getText().toString());
        // Without the package installed, the action goes to the store page for its package id.
        assertEquals("https://play.google.com/store/apps/details?id=com.khmer.karaoke", tapAction(apps).getDataString());

        // A component with a MAIN/LAUNCHER filter makes the package manager report a launchable
        // activity for the package, which is what turns the button into open.
        ComponentName karaoke = new ComponentName("com.khmer.karaoke", "com.khmer.karaoke.Main");
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(karaoke);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(karaoke, launcher);
        // Nothing redraws between these calls, so the row is marked changed and the measure and
        // layout calls force it to rebind now with the new package state.
        apps.getAdapter().notifyItemChanged(0);
        apps.measure(0, 0);
        apps.layout(0, 0, 320, 480);
        assertEquals(app().getString(brameno.library.R.string.open), ((TextView) apps.findViewById(R.id.btnAction)).getText().toString());
        // Open starts exactly the component registered above.
        assertEquals("com.khmer.karaoke.Main", tapAction(apps).getComponent().getClassName());
    }
}
