/*
 * Exercises MainActivity's navigation: each bottom tab, the menu page's entries, the four toolbar
 * buttons and the Back key. Each check is made on the fragment in the content container. Each test
 * stores the activity from startToMain in the field the tap helpers need. A tap clicks a view,
 * gives the app a second and returns the fragment then shown. Pages of the same class are told
 * apart by the page name BaseFragment reports.
 */
package com.studio.khmer.music.debug.ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.fragments.AlbumFragment;
import com.studio.khmer.music.debug.ui.fragments.ListSingerFragment;
import com.studio.khmer.music.debug.ui.fragments.ListSongFragment;
import com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragment;
import com.studio.khmer.music.debug.ui.fragments.MenuFragment;
import com.studio.khmer.music.debug.ui.fragments.MusicFragment;
import com.studio.khmer.music.debug.ui.fragments.NewAppFragment;
import com.studio.khmer.music.debug.ui.fragments.NotificationFragment;
import com.studio.khmer.music.debug.ui.fragments.PlaylistFragment;
import com.studio.khmer.music.debug.ui.fragments.SearchFragment;
import com.studio.khmer.music.debug.ui.fragments.SettingFragment;
import com.studio.khmer.music.debug.ui.fragments.VideoFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import brameno.library.base.BaseFragment;

/** The bottom tabs, the menu page, the toolbar buttons and Back. */
public class NavigationTest extends AppTest {

    /**
     * Set at the start of each test; tap and menu read it, so they fail with NullPointerException
     * if called before it is set.
     */
    private MainActivity activity;

    /**
     * Takes a root so menu entries are looked up inside the menu view instead of the whole window.
     */
    private Fragment tap(View root, int id) {
        root.findViewById(id).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    private Fragment tap(int id) {
        return tap(activity.getWindow().getDecorView(), id);
    }

    /**
     * Opens the menu tab first and returns its view, so the following tap finds the entry there.
     */
    private View menu() {
        tap(R.id.btnNavMenu);
        return activity.findViewById(R.id.menuView);
    }

    /**
     * Only works for BaseFragment pages; any other fragment throws ClassCastException.
     */
    private static String page(Fragment fragment) {
        return ((BaseFragment<?>) fragment).getPageName();
    }

    @Test
    public void eachBottomTabAndMenuEntryOpensItsPage() {
        activity = startToMain();
        assertTrue(tap(R.id.btnNavAlbum) instanceof AlbumFragment);
        assertTrue(tap(R.id.btnNavMenu) instanceof MenuFragment);
        Fragment downloaded = tap(R.id.btnNavDownload);
        assertEquals("PAGE_DOWNLOADED_SONG", page(downloaded));
        assertTrue(downloaded instanceof ListSongFragment);
        assertTrue(tap(R.id.btnNavPlaylist) instanceof PlaylistFragment);
        assertTrue(tap(R.id.btnNavMusic) instanceof MusicFragment);

        // The menu is reopened before each entry because the previous tap replaced the menu page.
        assertTrue(tap(menu(), R.id.btnRecentVideo) instanceof VideoFragment);
        assertTrue(tap(menu(), R.id.btnOtherApp) instanceof NewAppFragment);
        assertTrue(tap(menu(), R.id.btnNotification) instanceof NotificationFragment);
        assertTrue(tap(menu(), R.id.btnSinger) instanceof ListSingerFragment);
        assertEquals("PAGE_MOST_DOWNLOAD_SONG", page(tap(menu(), R.id.btnMostDownload)));
        Fragment favorites = tap(menu(), R.id.btnFavoriteSong);
        assertTrue(favorites instanceof ListSongRealmFragment);
        assertEquals("PAGE_FAVORITE_SONG", page(favorites));
    }

    @Test
    public void videosEntryHidesWhenTheHomeSettingSaysSo() {
        activity = startToMain();
        // Set on the live home data before menu() opens the page, so the entry is checked on a
        // freshly opened menu view.
        MyApplication.getHome().getSetting().setShowVideo(false);
        assertEquals(View.GONE, menu().findViewById(R.id.btnRecentVideo).getVisibility());
    }

    @Test
    public void toolbarButtonsOpenSearchShareSettingsAndTheRightDrawer() {
        activity = startToMain();
        assertTrue(tap(R.id.btn0) instanceof SearchFragment);
        // Returns to the music tab so btn1 is pressed from there, and btn1 on that page starts a
        // share chooser; the same is done again before btn3.
        tap(R.id.btnNavMusic);
        tap(R.id.btn1);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue(tap(R.id.btn2) instanceof SettingFragment);
        tap(R.id.btnNavMusic);
        tap(R.id.btn3);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Nothing draws under Robolectric, so the drawer's slide is started by calling
        // computeScroll once by hand before running the app.
        drawer.computeScroll(); // what drawing does: the drawer slides in
        AppHost.run(app(), Duration.ofSeconds(1));
        assertTrue(drawer.isDrawerOpen(Gravity.END));
    }

    @Test
    public void backLeavesAPageForHomeAndTwoBacksOnHomeExit() {
        activity = startToMain();
        tap(R.id.btnNavAlbum);
        // From a non-home page Back returns to MusicFragment; on that page the first Back only
        // shows the library's press-again toast and the second finishes the activity.
        activity.onBackPressed();
        AppHost.run(app(), Duration.ofSeconds(1));
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment) instanceof MusicFragment);

        activity.onBackPressed();
        assertEquals(activity.getString(brameno.library.R.string.backPressedAgainToClose), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
