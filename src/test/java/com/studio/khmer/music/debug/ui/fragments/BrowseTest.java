/*
 * Browses the catalogue the app holds after startToMain, checking row titles in the order each
 * page shows them. Covered are the music tab's most-listened, mix and old-song pages, albums and
 * productions, an album opened from a song's menu, singers with a text filter, and the
 * most-downloaded menu page. A singer page is also checked for staying current after a favourite
 * and after a deep link. Helpers find the shown fragment, a child page by its PAGE_NAME argument,
 * and the titles bound by a list's adapter. Taps are followed by short app runs so rows loaded
 * later reach the adapter.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.services.SongDownloadServiceTest;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.locks.LockSupport;

/** The catalogue imported on the first start, browsed from the main screen and a song's menu. */
public class BrowseTest extends AppTest {

    /**
     * The twelve songs fall into two sets of six: old-song draws may use only OLD_ALBUMS, while
     * the mix may use both.
     */
    private static final List<String> ALBUM_1_TO_4 = Arrays.asList("Bopha Kampot", "Reatrey Mekong",
            "Phka Rik Pel Proek", "Sronoh Srok Kamnaet", "Tonle Sap Yub", "Reatrey Mekong Remix");
    private static final List<String> OLD_ALBUMS = Arrays.asList("Chantrea Penh Vong", "Kampong Cham Snaeha",
            "Khyal Rodov Pheang", "Phnom Kulen", "Mlob Doung", "Angkor Reatrey");

    @Test
    public void musicTabsShowMostListenedMixAndOldSongs() {
        MainActivity main = startToMain();
        Fragment music = shown(main);
        // the pages sit in the pager, below the tabs and the banner
        assertTrue(page(music, "PAGE_MOST_LISTEN_SONG").getView().getParent() instanceof ViewPager);

        // Most-listened lists all twelve songs; only this order is accepted.
        assertEquals(Arrays.asList("Sronoh Srok Kamnaet", "Chantrea Penh Vong", "Bopha Kampot", "Angkor Reatrey",
                "Reatrey Mekong", "Phnom Kulen", "Kampong Cham Snaeha", "Phka Rik Pel Proek", "Mlob Doung",
                "Khyal Rodov Pheang", "Tonle Sap Yub", "Reatrey Mekong Remix"), titles(page(music, "PAGE_MOST_LISTEN_SONG")));

        // mix and old songs are random draws: at most all songs less three, each song once
        List<String> mix = titles(page(music, "PAGE_MIX_SONG"));
        List<String> all = new ArrayList<>(ALBUM_1_TO_4);
        all.addAll(OLD_ALBUMS);
        // Mix holds one to nine of the twelve known titles; the next line proves none repeats.
        assertTrue(mix.toString(), !mix.isEmpty() && mix.size() <= 9 && all.containsAll(mix));
        assertEquals(mix.size(), mix.stream().distinct().count());

        ListSongFragment oldPage = (ListSongFragment) page(music, "PAGE_OLD_SONG");
        // A draw can come back empty, so the page is reloaded up to five more times before one to
        // three old-album titles are required.
        for (int i = 0; i < 5 && titles(oldPage).isEmpty(); i++) {
            oldPage.loadSongsAsync();
        }
        List<String> old = titles(oldPage);
        assertTrue(old.toString(), !old.isEmpty() && old.size() <= 3 && OLD_ALBUMS.containsAll(old));
    }

    @Test
    public void albumTabListsAlbumsAndProductionsWhichOpenTheirSongsAndAlbums() {
        MainActivity main = startToMain();
        tap(main.findViewById(R.id.btnNavAlbum));
        // Child 0 of the album page is the album list and child 1 the production list.
        Fragment albums = shown(main).getChildFragmentManager().getFragments().get(0);
        assertEquals(Arrays.asList("Angkor Sound Vol. 2", "Angkor Sound Vol. 1", "Mekong Classics Vol. 2",
                "Mekong Classics Vol. 1"), titles(albums));

        // Row 1, "Angkor Sound Vol. 1", opens its three songs.
        tapRow(albums, 1);
        assertEquals(Arrays.asList("Bopha Kampot", "Phka Rik Pel Proek", "Reatrey Mekong"), titles(shown(main)));

        // Back returns to the album page so its production child can be read.
        main.onBackPressed();
        Fragment productions = shown(main).getChildFragmentManager().getFragments().get(1);
        assertEquals(Arrays.asList("Angkor Sound", "Mekong Records"), titles(productions));

        // Row 1, "Mekong Records", lists its two albums; row 0 of those, "Mekong Classics Vol. 2",
        // then lists three songs.
        tapRow(productions, 1);
        assertEquals(Arrays.asList("Mekong Classics Vol. 2", "Mekong Classics Vol. 1"), titles(shown(main)));
        tapRow(shown(main), 0);
        assertEquals(Arrays.asList("Angkor Reatrey", "Mlob Doung", "Phnom Kulen"), titles(shown(main)));
    }

    @Test
    public void viewAlbumFromASongsMenuListsTheAlbumsSongsWhoseMenusOfferItNoMore() {
        MainActivity main = startToMain();
        // Row 0 of most-listened is "Sronoh Srok Kamnaet", from "Angkor Sound Vol. 2", whose page
        // shows three songs and the album name as its title.
        RecyclerView songs = rows(page(shown(main), "PAGE_MOST_LISTEN_SONG").getView());
        PlaylistFragmentTest.tapMenu(songs, 0, "View album");
        Fragment album = shown(main);
        assertEquals("PAGE_SONG_BY_ALBUM", album.getArguments().getString("PAGE_NAME"));
        assertEquals(Arrays.asList("Tonle Sap Yub", "Sronoh Srok Kamnaet", "Reatrey Mekong Remix"), titles(album));
        assertEquals("Angkor Sound Vol. 2", ((TextView) album.getView().findViewById(R.id.txtTitle)).getText().toString());

        // On the album's own page, no item of a song's menu is View album.
        ListView menu = SongDownloadServiceTest.songMenu(rows(album.getView()).findViewHolderForAdapterPosition(0).itemView);
        for (int i = 0; i < menu.getCount(); i++) {
            assertNotEquals(R.id.menuViewAlbum, ((MenuItem) menu.getItemAtPosition(i)).getItemId());
        }
    }

    @Test
    public void singerMenuListsSingersThatTypingFiltersAndASingerOpensItsSongs() {
        MainActivity main = startToMain();
        tap(main.findViewById(R.id.btnNavMenu));
        tap(main.findViewById(R.id.btnSinger));
        Fragment singers = shown(main);
        assertEquals(Arrays.asList("Chan Mealea", "Keo Sophal", "Meas Sreyleak", "Sok Dara"), titles(singers));

        ((EditText) singers.getView().findViewById(R.id.searchBar)).setText("mealea");
        // The lowercase query "mealea" still matches "Chan Mealea".
        assertEquals(Arrays.asList("Chan Mealea"), titles(singers));

        // the singer's songs by listening, less those holding its exception "Remix"
        tapRow(singers, 0);
        assertEquals(Arrays.asList("Reatrey Mekong", "Phnom Kulen"), titles(shown(main)));

        // the exception stays on the singer's page
        tap(main.findViewById(R.id.btnNavMusic));
        assertTrue(titles(page(shown(main), "PAGE_MOST_LISTEN_SONG")).contains("Reatrey Mekong Remix"));
    }

    @Test
    public void aSongFavouritedFromItsSingersPageStaysOnThatPage() {
        // Row 3 of the singer list is "Sok Dara".
        Fragment sokDara = singerPage(startToMain(), 3);
        // After row 0 is favourited, the page still lists these three titles.
        tap(rows(sokDara.getView()).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnFavorite));
        assertEquals(Arrays.asList("Bopha Kampot", "Khyal Rodov Pheang", "Tonle Sap Yub"), titles(sokDara));
    }

    @Test
    public void aDeepLinkedSongShowsOnItsSingersPage() {
        Fragment sokDara = singerPage(startToMain(), 3);
        // The singer page is opened before the link, so the linked song id 5 must reach a page
        // that is already built.
        String link = MyApplication.getHome().getSocialShare().getDeepLink("5");
        Robolectric.buildActivity(SplashScreenActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup();
        AppHost.run(app(), Duration.ofSeconds(2));
        assertTrue(titles(sokDara).contains("Tonle Sap Yub"));
    }

    @Test
    public void mostDownloadMenuListsSongsByDownloads() {
        MainActivity main = startToMain();
        tap(main.findViewById(R.id.btnNavMenu));
        tap(main.findViewById(R.id.btnMostDownload));
        assertEquals(Arrays.asList("Sronoh Srok Kamnaet", "Chantrea Penh Vong", "Bopha Kampot", "Angkor Reatrey",
                "Phka Rik Pel Proek", "Phnom Kulen", "Reatrey Mekong", "Mlob Doung", "Kampong Cham Snaeha",
                "Khyal Rodov Pheang", "Tonle Sap Yub", "Reatrey Mekong Remix"), titles(shown(main)));
    }

    /**
     * 100 ms lets the tap's follow-up work run; titles waits longer for pages that load slowly.
     */
    private static void tap(View view) {
        view.performClick();
        AppHost.run(app(), Duration.ofMillis(100));
    }

    /** The songs page of the singer at this row of the singer menu. */
    private static Fragment singerPage(MainActivity main, int row) {
        tap(main.findViewById(R.id.btnNavMenu));
        tap(main.findViewById(R.id.btnSinger));
        tapRow(shown(main), row);
        return shown(main);
    }

    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    private static Fragment page(Fragment parent, String pageName) {
        for (Fragment child : parent.getChildFragmentManager().getFragments()) {
            if (pageName.equals(child.getArguments().getString("PAGE_NAME"))) return child;
        }
        throw new AssertionError("no page " + pageName);
    }

    private static void tapRow(Fragment fragment, int position) {
        RecyclerView list = rows(fragment.getView());
        // Runs first so the row is laid out; findViewHolderForAdapterPosition returns null for
        // rows not laid out, and the tap would then throw.
        AppHost.run(app(), Duration.ofMillis(100));
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The titles of the list's rows, each bound by the list's adapter; waits a second for rows loaded off the main thread. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> titles(Fragment fragment) {
        RecyclerView list = rows(fragment.getView());
        RecyclerView.Adapter adapter = list.getAdapter();
        // Waits at most 100 rounds of a 10 ms park plus a 10 ms app run for a first item, then
        // reads whatever count the adapter has.
        for (int i = 0; i < 100 && adapter.getItemCount() == 0; i++) {
            LockSupport.parkNanos(10_000_000);
            AppHost.run(app(), Duration.ofMillis(10));
        }
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for each position, so rows off screen are read
            // too and the list's own holders are left alone.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.txtTitle)).getText().toString());
        }
        return titles;
    }
}
