/*
 * Asks whether new songs exist: doRequest builds a SongService, logs the request JSON, and returns
 * the raw Response, with ResponseCheckNewSongs as the result type.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestCheckNewSong;
import com.studio.khmer.music.debug.network.response.ResponseCheckNewSongs;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskCheckNewSong extends BaseTask<RequestCheckNewSong, Response, ResponseCheckNewSongs> {
    protected TaskCheckNewSong() {
        // Passes null headers to BaseTask.
        super(null);
    }
    /**
     * A network failure makes execute() throw IOException, which leaves through the throws clause;
     * HTTP error statuses still come back as a Response.
     */
    @Override
    protected Response doRequest( Retrofit retrofit, RequestCheckNewSong checkNewSongsForm) throws Exception {
        SongService service = retrofit.create(SongService.class);
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + checkNewSongsForm.toJson());
        // Sends the request with its device form. execute() blocks until the reply arrives.
        return service.checkNewSong(checkNewSongsForm).execute();
    }
}
