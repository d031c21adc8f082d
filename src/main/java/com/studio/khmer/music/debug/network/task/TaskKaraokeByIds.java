/*
 * Fetches karaoke entries for a list of ids: the caller builds RequestKaraokeByIds, the
 * constructor stores it alongside the current BaseNetwork headers, and doRequest sends it through
 * KaraokeService and returns the raw Response, with ResponseKaraoke as the result type.
 */
package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.KaraokeService;
import com.studio.khmer.music.debug.network.request.RequestKaraokeByIds;
import com.studio.khmer.music.debug.network.response.ResponseKaraoke;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskKaraokeByIds extends BaseTask<RequestKaraokeByIds, Response, ResponseKaraoke> {
    public TaskKaraokeByIds( Context context, RequestKaraokeByIds requestKaraokeByIds) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        setRequest(requestKaraokeByIds);
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestKaraokeByIds requestKaraokeByIds) throws Exception {
        // retrofit.create returns a new KaraokeService proxy on each call.
        KaraokeService karaokeService = retrofit.create(KaraokeService.class);

        // Logging is gated on brameno.library.BuildConfig.DEBUG, the library's flag.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestKaraokeByIds.toJson());
        // Sends the ids with the device form. execute() runs synchronously.
        return karaokeService.getKaraokeByIds(requestKaraokeByIds).execute();
    }

}
