/*
 * Reports a song download through SongService.increaseDownloading: the constructor keeps the
 * caller's RequestSongIncrease with the current BaseNetwork headers, and doRequest builds the
 * service from the given Retrofit and returns the blocking Response, with ResponseSongs as the
 * result type.
 */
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

public class TaskSongIncreaseDownload extends BaseTask<RequestSongIncrease, Response, ResponseSongs> {
    public TaskSongIncreaseDownload( Context context, RequestSongIncrease requestSongIncreaseDownForm) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        // Stored as given; the song id inside was read when the request was created.
        setRequest(requestSongIncreaseDownForm);
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestSongIncrease requestSongIncreaseDownForm) throws Exception {

        SongService songService = retrofit.create(SongService.class);

        // Logged only when brameno.library.BuildConfig.DEBUG is true; a network failure later
        // makes execute() throw IOException out of doRequest.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestSongIncreaseDownForm.toJson());

        // Sends the song id and device form, and the reply is parsed as ResponseSongs.
        // execute() blocks the calling thread.
        return songService.increaseDownloading(requestSongIncreaseDownForm).execute();
    }
}
