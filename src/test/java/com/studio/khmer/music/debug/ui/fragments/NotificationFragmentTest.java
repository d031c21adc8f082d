/*
 * Checks the notification inbox opened from the menu: two pushes arrive, one with type 2 listing
 * song ids 5 and 7 and one with type 1 listing two video ids, and both are checked as shown. The
 * karaoke tab must list every video the stored karaoke data holds, and the video tab the two
 * pushed videos. The songs tab lists the pushed songs, and tapping its first row plays song 5.
 * `tab` finds a page among the inbox's child fragments by class.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static com.studio.khmer.music.debug.work.NotificationWorkTest.push;
import static com.studio.khmer.music.debug.work.NotificationWorkTest.shown;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.KaraokeDAO;
import com.studio.khmer.music.debug.network.model.Karaoke;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;

import brameno.library.widget.helper.PagerViewHelper;

import java.time.Duration;

/** The notification inbox lists what the pushes and the DAOs keep; a pushed song plays from it. */
public class NotificationFragmentTest extends AppTest {

    private static View tab(NotificationFragment inbox, Class<? extends Fragment> page) {
        // Returns the view of the first child fragment of that class, or null when the inbox has
        // no such page, which would make the rows lookup fail.
        for (Fragment fragment : inbox.getChildFragmentManager().getFragments()) {
            if (page.isInstance(fragment)) return fragment.getView();
        }
        return null;
    }

    @Test
    public void theInboxTabsListTheKeptKaraokeAndPushedSongsAndVideosAndAPushedSongPlays() throws Exception {
        MainActivity main = startToMain();
        push("message", "{\"type\":2,\"title\":\"New songs\",\"message\":\"Two new songs\",\"ids\":[\"5\",\"7\"]}");
        push("message", "{\"type\":1,\"title\":\"New videos\",\"message\":\"Two to watch\",\"ids\":[\"sronohSrok1\",\"chantreaPV1\"]}");
        shown(3002, "New songs");
        shown(3001, "New videos");

        main.findViewById(R.id.btnNavMenu).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        main.findViewById(R.id.btnNotification).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        NotificationFragment inbox = (NotificationFragment) main.getSupportFragmentManager().findFragmentById(R.id.contentFragment);

        Karaoke karaoke = KaraokeDAO.loadKaraoke(app());
        RecyclerView karaokeRows = rows(tab(inbox, ListKaraokeFragment.class));
        // The karaoke tab lists what KaraokeDAO keeps, in the same order.
        assertEquals(karaoke.getVideos().size(), karaokeRows.getAdapter().getItemCount());
        assertEquals(karaoke.getVideos().get(0).getTitle(), title(karaokeRows, 0));
        RecyclerView videoRows = rows(tab(inbox, ListVideoFragment.class));
        assertEquals(2, videoRows.getAdapter().getItemCount());
        // Row 1 is the second id of the video push, so rows follow the order of the pushed ids.
        assertEquals("Keo Sophal - Chantrea Penh Vong (full concert)", title(videoRows, 1));

        // Selects the first tab and runs the app so the songs page is shown and laid out before
        // its rows are read.
        inbox.getView().<PagerViewHelper>findViewById(R.id.pagerHelper).getTabLayout().getTabAt(0).select();
        AppHost.run(app(), Duration.ofSeconds(1));
        RecyclerView songs = rows(tab(inbox, ListSongFragment.class));
        // Row 1 is song 7, the second id of the song push.
        assertEquals(Playback.song(7).getTitle(), title(songs, 1));
        Playback.tapFirstSong(tab(inbox, ListSongFragment.class));
        // The first row is song 5, the first pushed id, and tapping it makes it the current song.
        assertEquals(5, MusicService.songPlaying.getCurrentSong().getId());
    }
}
