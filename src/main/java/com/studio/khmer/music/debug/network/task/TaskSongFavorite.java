/*
 * Sends one song's id through SongService.favorite: the constructor keeps the caller's
 * RequestSongFavorite together with the current BaseNetwork headers, and doRequest builds the
 * service from the passed Retrofit and returns its synchronous Response.
 */
package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestSongFavorite;
import com.studio.khmer.music.debug.network.response.ResponseSongs;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskSongFavorite extends BaseTask<RequestSongFavorite, Response, ResponseSongs> {
    public TaskSongFavorite(Context context, RequestSongFavorite requestFavoriteForm) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        // The id was fixed when the request was built, so the song object is not consulted again.
        setRequest(requestFavoriteForm);
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestSongFavorite requestFavoriteForm) throws Exception {

        SongService songService = retrofit.create(SongService.class);

        // Logging is governed by brameno.library.BuildConfig.DEBUG, not the app's flag.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestFavoriteForm.toJson());

        // Sends the song id and device form, and the reply is parsed as ResponseSongs. execute()
        // runs synchronously.
        return songService.favorite(requestFavoriteForm).execute();
    }
}
