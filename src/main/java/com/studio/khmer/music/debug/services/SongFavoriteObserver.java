/*
 * Observes the favorite-song request and only logs errors; success and response handling stay with
 * the base observer.
 */
package com.studio.khmer.music.debug.services;

import com.studio.khmer.music.debug.network.request.RequestSongFavorite;
import com.studio.khmer.music.debug.network.response.ResponseSongs;
import com.studio.khmer.music.debug.network.task.TaskSongFavorite;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

class SongFavoriteObserver extends BaseNetwork<RequestSongFavorite, Response, ResponseSongs>.SimpleObserver {

    final SongFavoriteIntentService service;

    /**
     * task.super() binds this inner SimpleObserver to the TaskSongFavorite as its enclosing
     * BaseNetwork instance; the service is only kept in a field.
     */
    SongFavoriteObserver(SongFavoriteIntentService service, TaskSongFavorite task) {
        task.super();
        this.service = service;
    }

    @Override
    public void onError(Throwable error) {
        Log.exception(error);
    }

    @Override
    public Class<?> getResponseClass() {
        return null;
    }
}
