package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestSongIncrease;
import com.studio.khmer.music.debug.network.response.ResponseSongs;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Task that sends a song-increase request through SongService. The third type argument is
 * ResponseSongs, while doRequest hands back the raw Retrofit Response.
 */
public class TaskSongIncreaseListen extends BaseTask<RequestSongIncrease, Response, ResponseSongs> {

    public TaskSongIncreaseListen(Context context, RequestSongIncrease request) {
        // The header is built once, from BaseNetwork.getHeaders() at construction time; the
        // context argument is not used here.
        super(new HttpHeader(BaseNetwork.getHeaders()));
        setRequest(request);
    }

    @Override
    protected Response doRequest(Retrofit retrofitCompact, RequestSongIncrease requestSongIncrease) throws Exception {
        SongService songService = retrofitCompact.create(SongService.class);

        // This check reads brameno.library's BuildConfig, not the app's, so that library's build
        // type decides whether requests are logged.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestSongIncrease.toLogString());
        // execute() runs synchronously on the calling thread, so this must not be reached from the
        // Android main thread.
        return songService.increaseListening(requestSongIncrease).execute();
    }
}
