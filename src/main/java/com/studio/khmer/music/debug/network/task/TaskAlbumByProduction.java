/*
 * Fetches albums by production: doRequest builds a SongService from the Retrofit it is given, logs
 * the request JSON when the library's debug flag is set, and returns the raw Retrofit Response,
 * with ResponseAlbumsByProduction as the task's result type.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestAlbumByProduction;
import com.studio.khmer.music.debug.network.response.ResponseAlbumsByProduction;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskAlbumByProduction extends BaseTask<RequestAlbumByProduction, Response, ResponseAlbumsByProduction> {
    /**
     * The protected constructor hands BaseTask a null header object, unlike the tasks that wrap
     * BaseNetwork.getHeaders().
     */
    protected TaskAlbumByProduction() {
        super(null);
    }
    @Override
    protected Response doRequest( Retrofit retrofit, RequestAlbumByProduction requestAlbumByProductionForm) throws Exception {
        // retrofit.create returns a new service proxy on each call.
        SongService service = retrofit.create(SongService.class);
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestAlbumByProductionForm.toJson());
        // Sends the request (device form under "od"), and execute() blocks the calling thread.
        return service.getAlbumByProductionId(requestAlbumByProductionForm).execute();
    }
}
