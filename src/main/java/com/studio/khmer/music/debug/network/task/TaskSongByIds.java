/*
 * Sends a list of song ids through SongService.updateSongs: the constructor stores the caller's
 * RequestSongByIds with the current BaseNetwork headers, and doRequest returns the blocking
 * Retrofit Response, with ResponseSongs as the result type.
 */
package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;
import com.studio.khmer.music.debug.network.response.ResponseSongs;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskSongByIds extends BaseTask<RequestSongByIds, Response, ResponseSongs> {
    public TaskSongByIds( Context context, RequestSongByIds requestSongByIds) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        // The request must already hold its sid list; it is stored as given, without a copy or
        // check.
        setRequest(requestSongByIds);
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestSongByIds requestSongByIds) throws Exception {
        // retrofit.create makes a new service proxy on each run.
        SongService songService = retrofit.create(SongService.class);

        // Logged only when brameno.library.BuildConfig.DEBUG is true.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestSongByIds.toJson());
        // The sids request goes to updateSongs with its device form. execute() blocks the calling
        // thread.
        return songService.updateSongs(requestSongByIds).execute();
    }

}
