/*
 * Checks that the main screen registers four dynamic launcher shortcuts, and that each one,
 * replayed the way a launcher would, passes through SplashScreenActivity into MainActivity with
 * the expected page in the content container. The helper open launches the splash with the
 * shortcut's last intent and lets the app run until the splash starts MainActivity. It then builds
 * MainActivity from that captured intent. startToMain runs first so the shortcuts exist and the
 * splash has saved settings to move on with.
 */
package com.studio.khmer.music.debug.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.fragments.AlbumFragment;
import com.studio.khmer.music.debug.ui.fragments.ListSongFragment;
import com.studio.khmer.music.debug.ui.fragments.PlaylistFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The launcher shortcuts, each opening its page through the splash. */
public class LauncherShortcutsTest extends AppTest {

    /** Opens the app from the shortcut, as the launcher does; returns the main screen's page. */
    private static Fragment open(ShortcutInfo shortcut) {
        // A shortcut may carry several intents; only the last is launched, and the test relies on
        // it targeting the splash.
        Intent[] intents = shortcut.getIntents();
        Robolectric.buildActivity(SplashScreenActivity.class, intents[intents.length - 1]).setup();
        // Two seconds give the splash time to start MainActivity; if nothing was started, main is
        // null and getComponent throws.
        AppHost.run(app(), Duration.ofSeconds(2));
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.run(app(), Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    @Test
    public void theLauncherHoldsFourShortcutsAndEachOpensItsPage() {
        startToMain();
        Map<String, ShortcutInfo> shortcuts = new HashMap<>();
        // Keyed by id so each shortcut can be fetched by name; two shortcuts with the same id
        // would collapse into one and fail the count of 4.
        for (ShortcutInfo shortcut : app().getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            shortcuts.put(shortcut.getId(), shortcut);
        }
        assertEquals(4, shortcuts.size());
        assertEquals(app().getString(R.string.album), shortcuts.get("album").getShortLabel().toString());

        assertTrue(open(shortcuts.get("album")) instanceof AlbumFragment);
        Fragment downloaded = open(shortcuts.get("downloaded"));
        assertEquals("PAGE_DOWNLOADED_SONG", ((ListSongFragment) downloaded).getPageName());
        Fragment music = open(shortcuts.get("old_song"));
        // Item 2 of the music page's pager is the old-song tab, which is where the old_song
        // shortcut must land.
        assertEquals(2, ((ViewPager) music.getView().findViewById(R.id.pager)).getCurrentItem());
        assertTrue(open(shortcuts.get("playlist")) instanceof PlaylistFragment);
    }
}
