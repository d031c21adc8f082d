/*
 * Writes a batch of songs from the network into the local Realm tables. Every song is stored as a
 * search entry. A download entry is rewritten only when one with the same id already exists.
 */
package com.studio.khmer.music.debug.helper;

import android.content.Context;

import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import brameno.library.realm.RealmDAO;

public class SongDatabaseHelper {
    private Context context = null;
    private List<Song> songs = new ArrayList<>();

    public SongDatabaseHelper(Context context, List<Song> songs) {
        setContext(context);
        setSongs(songs);

        // saveToDatabase runs as the argument to Single.just, so the writes happen right here on
        // the calling thread before subscribe is reached.
        Single.just(saveToDatabase()).subscribe();

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setSongs(List<Song> songs) {
        this.songs = songs;
    }

    public static void save(Context context, List<Song> songs) {
        new SongDatabaseHelper(context, songs);
    }

    private boolean saveToDatabase() {
        RealmDAO<SongSearchRealm> searchRealmDAO = new RealmDAO<>(SongSearchRealm.class);
        RealmDAO<SongDownloadRealm> downloadRealmDAO = new RealmDAO<>(SongDownloadRealm.class);

        // Expects a non-null list. An empty list only opens and closes both DAOs.
        for (int i = 0; i < songs.size(); i++) {
            Song song = songs.get(i);
            SongSearchRealm searchSong = new SongSearchRealm(song);
            searchRealmDAO.save(searchSong);

            // Songs without an existing download record get no download entry.
            SongDownloadRealm downloadSong = downloadRealmDAO.findById(song.getId());
            if (downloadSong != null) {
                downloadRealmDAO.save(new SongDownloadRealm(song));
            }
        }
        downloadRealmDAO.close();
        searchRealmDAO.close();

        // Always true; the value only feeds Single.just.
        return true;
    }
}
