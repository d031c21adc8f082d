/*
 * Handles the reply to the download-count request. On a successful HTTP status it increments the
 * song's download counter, writes the song into the search store, and rewrites the downloaded-song
 * store only when that song already has a record there. Errors are only logged and change nothing.
 */
package com.studio.khmer.music.debug.services;

import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.network.request.RequestSongIncrease;
import com.studio.khmer.music.debug.network.response.ResponseSongs;
import com.studio.khmer.music.debug.network.task.TaskSongIncreaseDownload;

import brameno.library.network.base.BaseNetwork;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import retrofit2.Response;

class IncreaseDownloadObserver extends BaseNetwork<RequestSongIncrease, Response, ResponseSongs>.SimpleObserver {
    final IncreaseDownloadIntentService service;
    final Song song;

    IncreaseDownloadObserver(IncreaseDownloadIntentService service, TaskSongIncreaseDownload task, Song song) {
        // SimpleObserver is an inner class of BaseNetwork, so task.super() binds this observer to
        // the task that runs it.
        task.super();
        this.service = service;
        this.song = song;
    }

    @Override
    public Class<?> getResponseClass() {
        // No response class is given. onSuccess uses only response.isSuccessful().
        return null;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.error(throwable);
    }

    @Override
    public void onSuccess(RequestSongIncrease request, Response response) throws Exception {
        super.onSuccess(request, response);
        // A non-successful status leaves the counter and both stores as they were.
        if (!response.isSuccessful()) {
            return;
        }
        // The counter changes on the in-memory song before either save, so both stores receive the
        // incremented value.
        song.incrementDownloading();
        RealmDAO<SongSearchRealm> realmSongSearch = new RealmDAO<>(SongSearchRealm.class);
        realmSongSearch.save(new SongSearchRealm(song));
        // Each DAO is closed right after its use, before the next one is opened.
        realmSongSearch.close();

        // Only refresh the downloaded copy when the song is already stored
        RealmDAO<SongDownloadRealm> realmSongDownload = new RealmDAO<>(SongDownloadRealm.class);
        // A null result means the song has no downloaded record, so no new record is created for
        // it.
        SongDownloadRealm downloadRealm = realmSongDownload.findById(song.getId());
        if (downloadRealm != null) {
            realmSongDownload.save(new SongDownloadRealm(song));
        }
        // Closed on both branches of the check above.
        realmSongDownload.close();
    }
}
