/*
 * Asks for a random karaoke entry: the constructor builds a RequestHomePage from the Context and
 * wraps the current BaseNetwork headers, and doRequest creates a KaraokeService from the supplied
 * Retrofit and returns the synchronous Response, with ResponseKaraoke as the task's result type.
 */
package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.KaraokeService;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.response.ResponseKaraoke;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskKaraokeRandom extends BaseTask<RequestHomePage, Response, ResponseKaraoke> {
    public TaskKaraokeRandom( Context context) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        // Reuses RequestHomePage, which adds no fields of its own to BaseParam, as the request.
        setRequest(new RequestHomePage(context));
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestHomePage requestHomePage) throws Exception {
        // A network failure makes execute() throw IOException, which leaves doRequest through its
        // throws clause.
        KaraokeService karaokeService = retrofit.create(KaraokeService.class);

        // Logging follows brameno.library.BuildConfig.DEBUG.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestHomePage.toJson());
        // Only the request's device form is sent. execute() blocks until getRandomKaraoke replies.
        return karaokeService.getRandomKaraoke(requestHomePage).execute();
    }

}
