/*
 * Fetches the next page of albums: doRequest turns the Retrofit instance into a SongService, logs
 * the request JSON, and returns the synchronous reply for a task whose result type is
 * ResponseListAlbum.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestLoadMore;
import com.studio.khmer.music.debug.network.response.ResponseListAlbum;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskAlbumLoadMore extends BaseTask<RequestLoadMore, Response, ResponseListAlbum> {
    /**
     * Protected constructor; supplies null in place of an HttpHeader built from
     * BaseNetwork.getHeaders().
     */
    protected TaskAlbumLoadMore() {
        super(null);
    }
    @Override
    protected Response doRequest( Retrofit retrofit, RequestLoadMore requestLoadMoreForm) throws Exception {
        SongService service = retrofit.create(SongService.class);
        // Logging depends on brameno.library.BuildConfig.DEBUG, not on the app's own flag.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestLoadMoreForm.toJson());
        // The request goes to getLoadMore. execute() runs the call synchronously.
        return service.getLoadMore(requestLoadMoreForm).execute();
    }
}
