/*
 * Handles the reply to the listen-count request. On a successful status it increments the song's
 * listen counter, writes it into the search store, and refreshes the downloaded-song store only
 * when a record for the song already exists. Errors are only logged.
 */
package com.studio.khmer.music.debug.services;

import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.network.request.RequestSongIncrease;
import com.studio.khmer.music.debug.network.response.ResponseSongs;
import com.studio.khmer.music.debug.network.task.TaskSongIncreaseListen;

import brameno.library.network.base.BaseNetwork;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import retrofit2.Response;

class IncreaseListenObserver extends BaseNetwork<RequestSongIncrease, Response, ResponseSongs>.SimpleObserver {
    final IncreaseListenIntentService service;
    final Song song;

    IncreaseListenObserver(IncreaseListenIntentService service, TaskSongIncreaseListen task, Song song) {
        // Binds this inner-class observer to the task that runs it.
        task.super();
        this.service = service;
        this.song = song;
    }

    @Override
    public Class<?> getResponseClass() {
        // No body type is given, because onSuccess uses only response.isSuccessful().
        return null;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.error(throwable);
    }

    @Override
    public void onSuccess(RequestSongIncrease request, Response response) throws Exception {
        super.onSuccess(request, response);
        // A non-successful status skips the counter change and every write.
        if (!response.isSuccessful()) {
            return;
        }
        // The counter changes before either save, so both stores get the new value.
        song.incrementListening();
        RealmDAO<SongSearchRealm> realmSongSearch = new RealmDAO<>(SongSearchRealm.class);
        realmSongSearch.save(new SongSearchRealm(song));
        realmSongSearch.close();

        // Only refresh the downloaded copy when the song is already stored
        RealmDAO<SongDownloadRealm> realmSongDownload = new RealmDAO<>(SongDownloadRealm.class);
        // A null result leaves the download store without a record for this song.
        SongDownloadRealm downloadRealm = realmSongDownload.findById(song.getId());
        if (downloadRealm != null) {
            realmSongDownload.save(new SongDownloadRealm(song));
        }
        realmSongDownload.close();
    }
}
