/*
 * Tests the playlist store's rules against the app's own files. Playlists are listed newest first,
 * a rename keeps the songs and the place, and a delete removes only one playlist. A re-added song
 * moves to the front without a copy, and a damaged file reads as empty. titles flattens the list
 * into words of title plus song count, for example "Morning0 Evening0 Road trip2".
 */
package com.studio.khmer.music.debug.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.studio.khmer.music.debug.AppTestRunner;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.network.model.Song;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedList;

import brameno.library.utils.Utils;

/** The rules of the PlayList file: newest first; a rename keeps the songs and the place. */
@RunWith(AppTestRunner.class)
public class PlaylistDAOTest {

    /** A playlist's id is its creation time: one per millisecond. */
    private static Playlist create(String title) throws InterruptedException {
        // The playlists are created two milliseconds apart, so no two made here share an id.
        Thread.sleep(2);
        return PlaylistDAO.createPlaylist(RuntimeEnvironment.getApplication(), title);
    }

    private static String titles() {
        StringBuilder titles = new StringBuilder();
        for (Playlist playlist : PlaylistDAO.getPlaylists(RuntimeEnvironment.getApplication())) {
            titles.append(playlist.getTitle()).append(playlist.getSongs().size()).append(' ');
        }
        return titles.toString().trim();
    }

    private static Song song(int id) {
        // A Song with only its "$sid" set, which is the id that getId returns later.
        return new com.google.gson.Gson().fromJson("{\"$sid\":" + id + "}", Song.class);
    }

    @Test
    public void aRenameKeepsTheSongsAndThePlaceAndADeleteRemovesOnlyThatPlaylist() throws Exception {
        Playlist roadTrip = create("Road trip");
        create("Evening");
        Playlist morning = create("Morning");
        roadTrip.addSong(song(1));
        roadTrip.addSong(song(2));
        PlaylistDAO.updatePlaylist(RuntimeEnvironment.getApplication(), roadTrip);
        // Newest first: Morning, created last, leads, and Road trip, created first, is last with
        // its two songs.
        assertEquals("Morning0 Evening0 Road trip2", titles());

        // getLast is Road trip; it is renamed on the copy just read, then written back.
        Playlist renamed = PlaylistDAO.getPlaylists(RuntimeEnvironment.getApplication()).getLast();
        renamed.setTitle("Night drive");
        PlaylistDAO.updatePlaylist(RuntimeEnvironment.getApplication(), renamed);
        PlaylistDAO.deletePlaylist(RuntimeEnvironment.getApplication(), morning);
        assertEquals("Evening0 Night drive2", titles());
        // The renamed list's front song is 2, the last one added, because addSong puts a new song
        // first.
        assertEquals(2, PlaylistDAO.getPlaylists(RuntimeEnvironment.getApplication()).getLast().getSongs().getFirst().getId());
    }

    @Test
    public void aSongAddedAgainMovesToTheFrontOnce() {
        Playlist playlist = new Playlist();
        for (int id : new int[] {1, 2, 3, 1}) {
            playlist.addSong(song(id));
        }
        LinkedList<Song> songs = playlist.getSongs();
        // Adding 1, 2, 3 gives [3, 2, 1]; adding 1 again moves it to the front without a second
        // copy, giving [1, 3, 2].
        assertEquals(3, songs.size());
        assertEquals(1, songs.get(0).getId());
        assertEquals(3, songs.get(1).getId());
    }

    @Test
    public void aDamagedOrMissingFileReadsAsNoPlaylists() {
        assertTrue(PlaylistDAO.getPlaylists(RuntimeEnvironment.getApplication()).isEmpty());
        // An unfinished JSON array written to the PlayList file must not throw and must read as no
        // playlists.
        Utils.writeFile(RuntimeEnvironment.getApplication(), "PlayList", "{\"playlists\": [");
        assertTrue(PlaylistDAO.getPlaylists(RuntimeEnvironment.getApplication()).isEmpty());
    }
}
