/*
 * Tests the search page opened from the toolbar button. `search` opens the page, types into the
 * search bar, runs the app and returns the results list, while `leave` switches to the music tab.
 * The tests check that tapping a result queues the results and starts MusicService and
 * PlayerActivity. They also check that keywords of three or more characters show up in the history
 * after leaving, and that a tap deep in a long list queues a window of the results around it.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.SearchHistoryDAO;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.SongPlaying;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;

import org.junit.Test;

import java.time.Duration;

/** Search songs from the toolbar, play a result, keep the keywords as history. */
public class SearchFragmentTest extends AppTest {

    /**
     * Set by each test with startToMain before search or leave, which both read it.
     */
    private MainActivity activity;

    private RecyclerView search(String text) {
        activity.findViewById(R.id.btn0).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        ((EditText) page.getView().findViewById(R.id.searchBar)).setText(text);
        AppHost.run(app(), Duration.ofSeconds(1));
        return rows(page.getView());
    }

    private void leave() {
        activity.findViewById(R.id.btnNavMusic).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    @Test
    public void theToolbarSearchFindsSongsByTitleATapPlaysTheResultsAndTheKeywordBecomesATag() {
        activity = startToMain();
        RecyclerView results = search("reatrey");
        // "reatrey" matches three titles, including "Reatrey Mekong", so matching ignores case.
        assertEquals(3, results.getAdapter().getItemCount());
        String picked = title(results, 1);
        results.findViewHolderForAdapterPosition(1).itemView.performClick();

        SongPlaying queue = SongPlaying.loadState(app());
        // The queue holds all three results and starts at the tapped one.
        assertEquals(3, queue.getSongList().size());
        assertEquals(picked, queue.getCurrentSong().getTitle());
        Intent play = shadowOf(app()).getNextStartedService();
        assertEquals(MusicService.class.getName(), play.getComponent().getClassName());
        // The tap starts MusicService with its play action and then opens PlayerActivity.
        assertEquals(MusicService.playAction, play.getAction());
        assertEquals(PlayerActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        leave();
        // Leaving and searching with empty text shows the kept keywords as chips: here only
        // "reatrey".
        search("");
        ChipGroup tags = activity.findViewById(R.id.chipGroup);
        assertEquals(1, tags.getChildCount());
        assertEquals("reatrey", ((TextView) tags.getChildAt(0)).getText().toString());
    }

    @Test
    public void aKeywordShorterThanThreeCharactersIsNotKept() {
        activity = startToMain();
        search("ph");
        leave();
        search("phn");
        leave();
        // "ph" (two characters) is dropped and "phn" (three) is kept, so the history is exactly
        // ["phn"].
        assertArrayEquals(new String[] {"phn"}, SearchHistoryDAO.loadSearchHistory().toArray());
    }

    @Test
    public void aTapDeepInALongResultListQueuesTwoHundredSongsAtMostAroundIt() {
        activity = startToMain();
        // 250 results titled "Singer_Remix 1001" to "Singer_Remix 1250"; the rows and the queue
        // titles show them as "Remix" plus the number.
        ListSongRealmFragmentTest.addSongs(1001, 1250, "Singer_Remix ", false);
        RecyclerView results = search("singer_remix");
        assertEquals(250, results.getAdapter().getItemCount());
        // Row 240 has no view holder until it is scrolled into view and laid out.
        results.scrollToPosition(240);
        AppHost.run(app(), Duration.ofSeconds(1));
        results.findViewHolderForAdapterPosition(240).itemView.performClick();

        // 240..440 passes the end: it moves back by 100 and stops at the end, 140..250
        SongPlaying queue = SongPlaying.loadState(app());
        // The queue covers rows 140 to 249, 110 songs. Row 140 is song 1141 (1001 + 140) and the
        // tapped row 240 is song 1241.
        assertEquals(110, queue.getSongList().size());
        assertEquals("Remix 1141", queue.getSongList().get(0).getTitle());
        assertEquals("Remix 1241", queue.getCurrentSong().getTitle());
    }
}
