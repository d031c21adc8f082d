/*
 * Downloads a file from a URL chosen per request: the constructor captures the current BaseNetwork
 * headers and stores the request, and doRequest builds a FileDownloadService, logs the whole
 * request JSON when the library's BuildConfig.DEBUG is true, and calls
 * downloadFileWithDynamicUrlSync.
 */
package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.FileDownloadService;
import com.studio.khmer.music.debug.network.request.RequestFileDownload;
import com.studio.khmer.music.debug.network.response.ResponseSongs;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskFileDownload extends BaseTask<RequestFileDownload, Response, ResponseSongs> {

    public TaskFileDownload( RequestFileDownload request) {
        // Headers are read from BaseNetwork when the task is constructed, not when it runs.
        super(new HttpHeader(BaseNetwork.getHeaders()));
        setRequest(request);
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestFileDownload request) throws Exception {
        FileDownloadService httService = retrofit.create(FileDownloadService.class);
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + request.toJson());
        // Only the URL reaches the service; execute() blocks until the response arrives.
        return httService.downloadFileWithDynamicUrlSync(request.getUrl()).execute();
    }
}
