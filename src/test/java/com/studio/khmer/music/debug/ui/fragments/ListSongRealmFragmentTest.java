/*
 * Tests favourite songs: a row's favourite button is tapped on a list opened from the navigation
 * menu, and the favourites page is then checked, including across a catalogue re-import and a
 * fresh open of the Realm file. `openFromMenu` clicks the menu button, runs the app, then clicks
 * the entry and runs again, because the entry view is clicked only after the menu has been shown.
 * Calls to "songs/favorite" are counted with the `server` field before and after a tap to see
 * whether the server was told. `rows`, `title` and `addSongs` are package-level static helpers
 * that other fragment tests import.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.work.DbWork;

import org.junit.Test;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import brameno.library.realm.RealmDAO;
import brameno.library.ui.views.SortView;

/** Favourite songs, made in a song row and listed on the favourites page. */
public class ListSongRealmFragmentTest extends AppTest {

    /**
     * Set by each test through startToMain before openFromMenu, which reads it.
     */
    private MainActivity activity;

    /** The first list in a page's views. */
    static RecyclerView rows(View view) {
        return find(view, RecyclerView.class);
    }

    private RecyclerView openFromMenu(int entry) {
        activity.findViewById(R.id.btnNavMenu).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        activity.findViewById(entry).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        // After the entry click, contentFragment holds the page the entry opened.
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        return rows(page.getView());
    }

    /** The title a list row shows. */
    static String title(RecyclerView rows, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no attached holder, so
        // the row asked for must already be laid out.
        return ((TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txtTitle)).getText().toString();
    }

    /** Songs from..to titled prefix + number, with their number as order. */
    static void addSongs(int from, int to, String prefix, boolean favorite) {
        // Builds one JSON array of songs. For 101..102 and prefix "P" it gives two objects with
        // ids 101 and 102, titles "P101" and "P102", and order 101 and 102, the same favorite flag
        // on both, and a comma before every object but the first.
        StringBuilder rows = new StringBuilder("[");
        for (int id = from; id <= to; id++) {
            rows.append(id > from ? "," : "").append("{\"id\":").append(id).append(",\"title\":\"").append(prefix).append(id)
                    .append("\",\"album\":\"A\",\"albumUrl\":\"a\",\"productionUrl\":\"p\",\"songUrl\":\"s\",\"favorite\":")
                    .append(favorite).append(",\"order\":").append(id).append("}");
        }
        // saveJson stores the whole array as SongSearchRealm rows in one call.
        new RealmDAO<>(SongSearchRealm.class).saveJson(rows.append("]").toString());
    }

    private static void tapFavorite(RecyclerView rows, int position) {
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnFavorite).performClick();
        // Runs the app so the favourite change and any server request finish before counts or
        // lists are read.
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    @Test
    public void aSongMadeFavouriteInARowIsCountedByTheServerAndListedOnTheFavouritesPage() {
        activity = startToMain();
        RecyclerView mostDownloaded = openFromMenu(R.id.btnMostDownload);
        String song = title(mostDownloaded, 0);
        int calls = server.requestCount("songs/favorite");
        tapFavorite(mostDownloaded, 0);
        // Exactly one more request to "songs/favorite" means turning a favourite on is reported to
        // the server.
        assertEquals(calls + 1, server.requestCount("songs/favorite"));

        RecyclerView favorites = openFromMenu(R.id.btnFavoriteSong);
        assertEquals(1, favorites.getAdapter().getItemCount());
        assertEquals(song, title(favorites, 0));
    }

    @Test
    public void turningAFavouriteOffTakesItOffThePageWithoutAServerCall() {
        activity = startToMain();
        tapFavorite(openFromMenu(R.id.btnMostDownload), 0);
        RecyclerView favorites = openFromMenu(R.id.btnFavoriteSong);
        int calls = server.requestCount("songs/favorite");
        tapFavorite(favorites, 0);
        assertEquals(0, favorites.getAdapter().getItemCount());
        assertEquals(calls, server.requestCount("songs/favorite"));
    }

    @Test
    public void theNewestFavouriteComesFirstAndStaysAFavouriteThroughACatalogueImport() throws Exception {
        activity = startToMain();
        RecyclerView mostDownloaded = openFromMenu(R.id.btnMostDownload);
        String older = title(mostDownloaded, 0);
        String newer = title(mostDownloaded, 1);
        tapFavorite(mostDownloaded, 0);
        // Row 1 is favourited after row 0, so it is the newer favourite and must come first on the
        // favourites page.
        tapFavorite(mostDownloaded, 1);
        // the bundled catalogue imported again: its rows leave favorite and order out
        DbWork.importDatabase(app());

        RecyclerView favorites = openFromMenu(R.id.btnFavoriteSong);
        assertEquals(2, favorites.getAdapter().getItemCount());
        // Newest first: the song tapped second is row 0.
        assertEquals(newer, title(favorites, 0));
        assertEquals(older, title(favorites, 1));

        // the Realm file holds them: a copy of it, opened as a new start opens it, has both
        File file = new File(app().getFilesDir(), app().getPackageName());
        Files.copy(file.toPath(), new File(app().getFilesDir(), "restart.realm").toPath());
        // The copy is opened with the app's own builder and the settings key, because the Realm
        // file is encrypted and opening it needs that key.
        RealmConfiguration restart = ((MyApplication) app()).getRealmConfigurationBuilder().name("restart.realm")
                .encryptionKey(MyApplication.getSettings().getKey()).build();
        // Counts favourite rows in the copy: both favourites must have been written to the file,
        // not just held in memory.
        assertEquals(2, Realm.getInstance(restart).where(SongSearchRealm.class).equalTo("favorite", true).findAll().size());
    }

    @Test
    public void twentyFavouritesBringTheSortMenu() {
        activity = startToMain();
        // Twenty favourite songs with order 101 to 120; the rows show titles without the "Singer_"
        // part, as the "Song 120" check expects.
        addSongs(101, 120, "Singer_Song ", true);

        RecyclerView favorites = openFromMenu(R.id.btnFavoriteSong);
        // The default order is newest first, so the highest order, 120, is at the top.
        assertEquals("Song 120", title(favorites, 0));
        SortView sort = activity.findViewById(R.id.sortView);
        // With twenty favourites the sort view is shown.
        assertEquals(View.VISIBLE, sort.getVisibility());
        sort.setSelectionAlpha(1); // ascending
        AppHost.run(app(), Duration.ofSeconds(1));
        // After the ascending pick, the lowest order, 101, leads.
        assertEquals("Song 101", title(favorites, 0));
    }
}
