/*
 * Fetches the songs of an album: doRequest builds a SongService, logs the request JSON, and
 * returns the blocking Response, with ResponseSongs as the task's result type.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestSongByAlbum;
import com.studio.khmer.music.debug.network.response.ResponseSongs;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskSongByAlbum extends BaseTask<RequestSongByAlbum, Response, ResponseSongs> {
    protected TaskSongByAlbum() {
        // Protected constructor; BaseTask receives null headers.
        super(null);
    }
    @Override
    protected Response doRequest( Retrofit retrofit, RequestSongByAlbum searchRequestForm) throws Exception {
        SongService service = retrofit.create(SongService.class);
        // Logging follows brameno.library.BuildConfig.DEBUG, not the app's flag.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + searchRequestForm.toJson());
        // Sends the request to getSongsByAlbumId. execute() runs synchronously.
        return service.getSongsByAlbumId(searchRequestForm).execute();
    }
}
