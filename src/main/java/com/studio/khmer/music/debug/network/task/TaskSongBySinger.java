/*
 * Fetches songs by singer: doRequest builds a SongService, logs the request JSON, and returns the
 * raw Response, with ResponseListSong as the result type.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestSongBySinger;
import com.studio.khmer.music.debug.network.response.ResponseListSong;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskSongBySinger extends BaseTask<RequestSongBySinger, Response, ResponseListSong> {
    protected TaskSongBySinger() {
        // Protected constructor; passes null headers to BaseTask.
        super(null);
    }
    @Override
    protected Response doRequest( Retrofit retrofit, RequestSongBySinger requestSongBySingerForm) throws Exception {
        SongService service = retrofit.create(SongService.class);
        // Logging is gated on the library's BuildConfig.DEBUG flag.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestSongBySingerForm.toJson());
        // Sends the request to getSongsBySingerId. execute() blocks until the reply arrives.
        return service.getSongsBySingerId(requestSongBySingerForm).execute();
    }
}
