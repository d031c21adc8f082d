/*
 * Tests playlists from two sides: "Add to playlist" in a song row's menu, and the playlists page
 * with its add, rename, delete and open actions. Popup menus are driven through Robolectric's
 * latest popup window, and dialogs through ShadowDialog's latest dialog. `name` types into the
 * shown dialog and confirms it. After each click the app is run so dialogs, toasts and list
 * refreshes have happened before the checks. The page test ends by building a new MainActivity to
 * show the playlists persist.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.PlaylistDAO;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** A song added to a playlist from the song menu, and the playlists page. */
public class PlaylistFragmentTest extends AppTest {

    /** Taps the item of the shown popup menu that has this title. */
    public static void tapMenu(String title) {
        // The popup's content is a ListView whose items are MenuItems.
        ListView list = (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Every item with a matching title is clicked. A title with no match clicks nothing
            // and the call still returns.
            if (title.equals(((MenuItem) list.getAdapter().getItem(i)).getTitle().toString())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    /** Opens the menu of a song row of the shown list (or a playlist row) and taps an item. */
    public static void tapMenu(RecyclerView rows, int position, String title) {
        // The row's more button opens the popup that the title lookup then searches.
        rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btnMoreAction).performClick();
        tapMenu(title);
    }

    /** Types the name into the shown playlist dialog and taps its positive button. */
    private static void name(String name) {
        // Runs the app first so the dialog the last click asked for is shown and is the latest
        // one.
        AppHost.run(app(), Duration.ofSeconds(1));
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtTitle)).setText(name);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    private static Fragment page(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    private static View playlistsPage(MainActivity activity) {
        activity.findViewById(R.id.btnNavPlaylist).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        return page(activity).getView();
    }

    @Test
    public void theSongMenuAddsSongsToAPlaylistMadeWithThePlusButton() {
        MainActivity activity = startToMain();
        RecyclerView songs = Playback.songList(activity.getWindow().getDecorView());
        for (int row = 0; row < 2; row++) {
            tapMenu(songs, row, "Add to playlist");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (row == 0) {
                // Only the first pass creates the playlist; the second pass adds to the same one.
                dialog.findViewById(R.id.addButton).performClick();
                name("Road trip");
            }
            RecyclerView playlists = rows(dialog.findViewById(R.id.recyclerView));
            // The dialog lists the playlist with its count before the tap: 0 songs on the first
            // pass, 1 on the second.
            assertEquals("Road trip - " + row + " song(s)", title(playlists, 0));
            playlists.findViewHolderForAdapterPosition(0).itemView.performClick();
            AppHost.run(app(), Duration.ofSeconds(1));
            // Picking a playlist closes the dialog and confirms with a toast.
            assertFalse(dialog.isShowing());
            assertEquals(activity.getString(R.string.song_added_to_playlist), ShadowToast.getTextOfLatestToast());
        }

        Playlist playlist = PlaylistDAO.getPlaylists(app()).getFirst();
        assertEquals(2, playlist.getSongs().size());
        // The song from row 1, added last, is first in the playlist, so songs are kept newest
        // first.
        assertEquals(title(songs, 1), playlist.getSongs().get(0).getTitle());
        assertEquals(title(songs, 0), playlist.getSongs().get(1).getTitle());
    }

    @Test
    public void thePlaylistsPageCreatesRenamesDeletesAndOpensPlaylistsKeptForTheNextStart() {
        MainActivity activity = startToMain();
        View page = playlistsPage(activity);
        // The blank name " " makes no playlist: three tries leave two, newest first.
        for (String name : new String[] {" ", "Road trip", "Evening"}) {
            page.findViewById(R.id.floatingActionButton).performClick();
            name(name);
        }
        RecyclerView rows = rows(page);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Evening - 0 song(s)", title(rows, 0));
        assertEquals("Road trip - 0 song(s)", title(rows, 1));

        // Row 1 is "Road trip", renamed to "Morning"; row 0, "Evening", is then deleted.
        tapMenu(rows, 1, activity.getString(R.string.edit_playlist));
        name("Morning");
        tapMenu(rows, 0, "Delete playlist");
        assertEquals(activity.getString(R.string.playlist_deleted), ShadowToast.getTextOfLatestToast());

        // A new MainActivity reloads the playlists the way a new start would, so only what was
        // saved shows up.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        rows = rows(playlistsPage(activity));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Morning - 0 song(s)", title(rows, 0));
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        ListSongFragment playlist = (ListSongFragment) page(activity);
        // Opening a playlist shows the song list page under the playlist page name, with the
        // playlist's name in its title.
        assertEquals("PAGE_PLAYLIST", playlist.getPageName());
        assertTrue(((TextView) playlist.getView().findViewById(R.id.txtTitle)).getText().toString().contains("Morning"));
    }
}
