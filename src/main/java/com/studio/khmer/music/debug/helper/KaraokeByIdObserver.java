/*
 * Network observer for a karaoke-by-ids request that hands each outcome to an optional
 * RequestCallback. Responses, errors and successes are passed on only when a callback was given,
 * so with a null callback only errors leave a trace, in the log. getResponseClass tells the base
 * observer to parse bodies into ResponseKaraoke, which getData then returns.
 */
package com.studio.khmer.music.debug.helper;

import com.studio.khmer.music.debug.callback.RequestCallback;
import com.studio.khmer.music.debug.network.request.RequestKaraokeByIds;
import com.studio.khmer.music.debug.network.response.ResponseKaraoke;
import com.studio.khmer.music.debug.network.task.TaskKaraokeByIds;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

final class KaraokeByIdObserver extends BaseNetwork<RequestKaraokeByIds, Response, ResponseKaraoke>.SimpleObserver {
    final RequestCallback callback;

    KaraokeByIdObserver(TaskKaraokeByIds task, RequestCallback callback) {
        // Qualified super call. The observer is an inner class of BaseNetwork, so it must be bound
        // to the task instance that runs it.
        task.super();
        this.callback = callback;
    }

    @Override
    public Class<?> getResponseClass() {
        return ResponseKaraoke.class;
    }

    @Override
    public void onResponse(Response response) {
        if (callback != null)
            callback.onResponse(response, getData());
    }

    @Override
    public void onError(Throwable throwable) {
        Log.error(throwable);
        if (callback != null)
            callback.onFailure(throwable);
    }

    @Override
    public void onSuccess(RequestKaraokeByIds requestKaraokeByIds, Response response) throws Exception {
        // The base handling runs first, so getData below returns the parsed body.
        super.onSuccess(requestKaraokeByIds, response);

        if (response.isSuccessful()) {
            ResponseKaraoke data = getData();
            if (data != null && data.getKaraoke() != null) {
                data.getKaraoke();
            }
        }

        if (callback != null)
            callback.onSuccess(requestKaraokeByIds, response, getData());
    }
}
