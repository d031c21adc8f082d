/*
 * Exercises the video screens: the list a song's menu opens, the favourite and recent tabs, the
 * video player, and the settings rows that clear both stores. The helpers share one MainActivity
 * field, which startToMain sets at the start of each test. page() reads whatever fragment fills
 * the content area at that moment, so it must be called after the navigation taps. Data is seeded
 * straight through YoutubeFavoriteDAO and YoutubeHistoryDAO with items read by videos(), then
 * checked through the adapters and the stored lists.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.api.services.youtube.model.Video;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeFavoriteDAO;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeHistoryDAO;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.VideoPlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import brameno.library.base.BaseFragment;
import youtube.api.YouTubeAPI;
import youtube.api.YouTubeAPITest;
import youtube.model.VideoItem;

/** A song's videos, favourite and recent videos, playing them and clearing them. */
public class VideoTest extends AppTest {

    private static final String SRONOH = "Meas Sreyleak - Sronoh Srok Kamnaet (Official MV)";
    private static final String BOPHA = "Sok Dara - Bopha Kampot (Official MV)";
    private static final String CHANTREA = "Keo Sophal - Chantrea Penh Vong (full concert)";

    private MainActivity activity;

    /**
     * Clicks, then runs the app for one second so the navigation or dialog the click started has
     * taken place; it is package-private and static, so other tests in this package can call it.
     */
    static void tap(View view) {
        view.performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    /** The list of the shown page's tab of this page name. */
    static RecyclerView tab(Fragment page, String pageName) {
        // Returns the rows of the first child fragment whose page name matches, or null when none
        // does; every child must be a BaseFragment, or the cast fails.
        for (Fragment tab : page.getChildFragmentManager().getFragments()) {
            if (pageName.equals(((BaseFragment<?>) tab).getPageName())) return rows(tab.getView());
        }
        return null;
    }

    private RecyclerView videosTab(String pageName) {
        // Opens the navigation menu and its recent-video entry, then reads the tab from the page
        // that entry shows; both tabs live on that page, so a test can call tab(page(), ...) for
        // the other one without tapping again.
        tap(activity.findViewById(R.id.btnNavMenu));
        tap(activity.findViewById(R.id.btnRecentVideo));
        return tab(page(), pageName);
    }

    /** The videos of these ids, as the app reads them from the YouTube stand-in. */
    private static List<VideoItem> videos(String... ids) {
        // The tests index this list by the order of the ids they pass, so that order must be kept
        // in the API's answer.
        List<VideoItem> videos = new ArrayList<>();
        for (Video video : YouTubeAPI.getVideos(YouTubeAPITest.KEY, Arrays.asList(ids)).getItems()) {
            videos.add(VideoItem.fromVideo(video));
        }
        return videos;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Opens the most-downloaded list, picks the watch-video entry from the first song's popup menu
     * and checks the video list that replaces the page.
     */
    @Test
    public void watchVideoInASongsMenuListsTheVideosFoundForTheSong() throws Exception {
        activity = startToMain();
        tap(activity.findViewById(R.id.btnNavMenu));
        tap(activity.findViewById(R.id.btnMostDownload));
        RecyclerView songs = rows(page().getView());
        assertEquals("Sronoh Srok Kamnaet", title(songs, 0));
        songs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnMoreAction).performClick();
        ListView menu = find(shadowOf(app()).getLatestPopupWindow().getContentView(), ListView.class);
        // The popup holds menu items in an adapter; the one with menuWatchVideo's id is clicked
        // through the ListView, as a user tap would be, wherever it sits.
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            if (((MenuItem) menu.getAdapter().getItem(i)).getItemId() == R.id.menuWatchVideo) {
                menu.performItemClick(menu.getAdapter().getView(i, null, menu), i, i);
            }
        }
        AppHost.run(app(), Duration.ofSeconds(1));

        RecyclerView videos = rows(page().getView());
        // The video list fills after the screen opens, so the app runs until the second row is
        // bound before the rows are counted and its duration is read.
        Playback.runUntil(() -> videos.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals(SRONOH, title(videos, 0));
        assertEquals("05:03", text(videos.findViewHolderForAdapterPosition(1).itemView, R.id.txtDuration));
    }

    /**
     * Favourites are added SRONOH then BOPHA, and history CHANTREA, SRONOH, BOPHA, so newest first
     * puts BOPHA at row 0 of both tabs, SRONOH at row 1 of favourites, and CHANTREA, the oldest,
     * at row 2 of recents.
     */
    @Test
    public void theVideosPageListsTheFavouriteAndTheRecentVideosNewestFirst() {
        activity = startToMain();
        List<VideoItem> found = videos("sronohSrok1", "bophaKampt1", "chantreaPV1");
        YoutubeFavoriteDAO favorites = new YoutubeFavoriteDAO(app());
        favorites.add(found.get(0));
        favorites.add(found.get(1));
        YoutubeHistoryDAO history = new YoutubeHistoryDAO(app());
        history.add(found.get(2));
        history.add(found.get(0));
        history.add(found.get(1));

        RecyclerView favoriteRows = videosTab(ListVideoFragment.PAGE_FAVORITE_VIDEO);
        assertEquals(2, favoriteRows.getAdapter().getItemCount());
        assertEquals(BOPHA, title(favoriteRows, 0));
        assertEquals(SRONOH, title(favoriteRows, 1));
        RecyclerView recentRows = tab(page(), ListVideoFragment.PAGE_RECENT_VIDEO);
        assertEquals(3, recentRows.getAdapter().getItemCount());
        assertEquals(BOPHA, title(recentRows, 0));
        assertEquals(CHANTREA, title(recentRows, 2));
    }

    /**
     * With favourites added CHANTREA, SRONOH, BOPHA, the tab shows them newest first, so row 1 is
     * SRONOH; its tap starts VideoPlayerActivity, which is built here from the started intent.
     */
    @Test
    public void aVideoRowPlaysTheListFromItAndKeepsTheShownVideosAndTheLikeButtonTogglesTheFavourite() {
        activity = startToMain();
        YoutubeFavoriteDAO favorites = new YoutubeFavoriteDAO(app());
        List<VideoItem> found = videos("chantreaPV1", "sronohSrok1", "bophaKampt1");
        found.forEach(favorites::add);
        videosTab(ListVideoFragment.PAGE_FAVORITE_VIDEO).findViewHolderForAdapterPosition(1).itemView.performClick();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup().get();
        AppHost.run(app(), Duration.ofSeconds(1));
        assertEquals(SRONOH, text(player.getWindow().getDecorView(), R.id.txtTitle));

        // The video is already a favourite, so the first tap removes it and the second adds it
        // back, now as the newest entry that getFirst returns.
        player.findViewById(R.id.btnFavorite).performClick();
        assertNull(favorites.findById("sronohSrok1"));
        player.findViewById(R.id.btnFavorite).performClick();
        assertEquals("sronohSrok1", favorites.getFavorites().getFirst().getVideoId());

        // Runs one second past the player's play time, so the current video ends and the next one
        // in the shown list, CHANTREA after SRONOH, starts.
        Duration toTheEnd = Duration.ofMillis(YouTubePlayerSupportFragment.PLAY_TIME_MS + 1000);
        AppHost.run(app(), toTheEnd);
        assertEquals(CHANTREA, text(player.getWindow().getDecorView(), R.id.txtTitle));
        // a row tapped in the player plays its video, and the one after it comes next
        rows(player.findViewById(R.id.layoutRecyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(app(), toTheEnd);
        assertEquals(SRONOH, text(player.getWindow().getDecorView(), R.id.txtTitle));
        // Plays went SRONOH, CHANTREA, BOPHA, SRONOH, yet history holds three ids newest first: a
        // replayed video moves to the top instead of adding a second entry.
        assertEquals(Arrays.asList("sronohSrok1", "bophaKampt1", "chantreaPV1"),
                new YoutubeHistoryDAO(app()).getHistory().stream().map(VideoItem::getVideoId).collect(Collectors.toList()));
    }

    /** Taps a settings row and answers its confirmation. */
    private void clearInSettings(int row, DialogAction answer) {
        // getLatestDialog must be this row's confirmation, so no other dialog may open between the
        // row tap and the answer.
        tap(activity.findViewById(R.id.btn2));
        tap(page().getView().findViewById(row));
        tap(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(answer));
    }

    /**
     * The NEGATIVE answer keeps the history entry; POSITIVE on both rows then leaves both tabs
     * empty.
     */
    @Test
    public void settingsClearTheFavouriteAndTheRecentVideosOnceConfirmed() {
        activity = startToMain();
        VideoItem video = videos("bophaKampt1").get(0);
        new YoutubeFavoriteDAO(app()).add(video);
        new YoutubeHistoryDAO(app()).add(video);

        clearInSettings(R.id.rowDeleteRecentVideos, DialogAction.NEGATIVE);
        assertEquals(1, new YoutubeHistoryDAO(app()).getHistory().size());
        clearInSettings(R.id.rowDeleteRecentVideos, DialogAction.POSITIVE);
        clearInSettings(R.id.rowDeleteFavoriteVideos, DialogAction.POSITIVE);
        assertEquals(0, videosTab(ListVideoFragment.PAGE_FAVORITE_VIDEO).getAdapter().getItemCount());
        assertEquals(0, tab(page(), ListVideoFragment.PAGE_RECENT_VIDEO).getAdapter().getItemCount());
    }
}
