/*
 * Callback for the song-by-ids request that NotificationWork makes. It adds the fetched songs to
 * the list of songs found locally, puts the full list on the notification and has the worker show
 * it.
 */
package com.studio.khmer.music.debug.work;

import com.studio.khmer.music.debug.callback.RequestCallback;
import com.studio.khmer.music.debug.network.model.PushNotification;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;
import com.studio.khmer.music.debug.network.response.ResponseSongs;

import java.util.ArrayList;

import retrofit2.Response;

class SongsByIdCallback extends RequestCallback<RequestSongByIds, Response, ResponseSongs> {
    final NotificationWork work;
    /**
     * This is the same list that NotificationWork built from the local store, so it is changed in
     * place.
     */
    final ArrayList songs;
    final PushNotification notification;

    SongsByIdCallback(NotificationWork work, ArrayList songs, PushNotification notification) {
        this.work = work;
        this.songs = songs;
        this.notification = notification;
    }

    @Override
    public void onResponse(Response response, ResponseSongs body) {
        if (body != null) {
            // With local songs [1, 3] and fetched [2], the notification gets [1, 3, 2]: local
            // songs first, then the fetched ones.
            songs.addAll(body.getSongs());
            notification.setSongs(songs);
            work.showNotification(notification);
        }
    }
}
