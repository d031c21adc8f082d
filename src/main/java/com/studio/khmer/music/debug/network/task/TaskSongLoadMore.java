/*
 * Sends the load-more song request: BaseTask hands doRequest a Retrofit instance, from which a
 * SongService is built, the request is logged when the library's BuildConfig.DEBUG is set, and
 * execute() runs the call on the current thread, returning the raw Response.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestLoadMore;
import com.studio.khmer.music.debug.network.response.ResponseListSong;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskSongLoadMore extends BaseTask<RequestLoadMore, Response, ResponseListSong> {
    @Override
    protected Response doRequest(Retrofit retrofitLogging, RequestLoadMore requestLoadMore) throws Exception {
        SongService songService = retrofitLogging.create(SongService.class);

        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestLoadMore.toLogString());
        return songService.getLoadMore(requestLoadMore).execute();
    }

    /**
     * Protected, so only subclasses or code in this package can create the task, and no HttpHeader
     * is handed to BaseTask.
     */
    protected TaskSongLoadMore() {
        super(null);
    }
}
