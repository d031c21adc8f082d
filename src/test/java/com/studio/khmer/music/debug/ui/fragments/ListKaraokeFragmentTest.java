/*
 * Checks the karaoke tab of the notification page. Its rows must match the karaoke KaraokeDAO has
 * saved. Tapping a row first offers the karaoke app's store page through a dialog. Once a launcher
 * activity for that package is registered, the same tap opens that app with the karaoke and a
 * target page as extras. tab and tap come from VideoTest and title from ListSongRealmFragmentTest.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static com.studio.khmer.music.debug.ui.fragments.VideoTest.tab;
import static com.studio.khmer.music.debug.ui.fragments.VideoTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.KaraokeDAO;
import com.studio.khmer.music.debug.network.model.KaraokeItem;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The karaoke tab lists the saved karaoke; a row opens the karaoke app, or offers its store page. */
public class ListKaraokeFragmentTest extends AppTest {

    @Test
    public void aKaraokeRowOffersTheKaraokeAppsStorePageAndOnceInstalledOpensTheApp() {
        MainActivity activity = startToMain();
        tap(activity.findViewById(R.id.btnNavMenu));
        tap(activity.findViewById(R.id.btnNotification));
        RecyclerView rows = tab(activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment), "PAGE_NOTIFICATION_KARAOKE");
        KaraokeItem first = KaraokeDAO.loadKaraoke(app()).getVideos().get(0);
        // Row count and first title must match what KaraokeDAO holds.
        assertEquals(KaraokeDAO.loadKaraoke(app()).getVideos().size(), rows.getAdapter().getItemCount());
        assertEquals(first.getTitle(), title(rows, 0));

        // No karaoke app is registered yet, so the tap shows a dialog whose positive button starts
        // a store intent for com.khmer.karaoke.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(shadowOf(app()).getNextStartedActivity().getDataString().endsWith("id=com.khmer.karaoke"));

        ComponentName karaokeApp = new ComponentName("com.khmer.karaoke", "com.khmer.karaoke.MainActivity");
        // An activity with a MAIN and LAUNCHER filter makes the package manager report the app as
        // launchable, so the same tap now opens it directly.
        shadowOf(app().getPackageManager()).addActivityIfNotPresent(karaokeApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app().getPackageManager()).addIntentFilterForActivity(karaokeApp, launcher);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(app()).getNextStartedActivity();
        assertEquals(karaokeApp, open.getComponent());
        // The row's karaoke string travels under "KARAOKE" and the target page "PAGE_SEARCH" under
        // "EXTRA_GO_TO_PAGE".
        assertEquals(first.getKaraoke(), open.getStringExtra("KARAOKE"));
        assertEquals("PAGE_SEARCH", open.getStringExtra("EXTRA_GO_TO_PAGE"));
    }
}
