/*
 * Callback for the karaoke-by-ids request that NotificationWork makes. It puts the returned
 * karaoke on the waiting notification and then has the worker show it.
 */
package com.studio.khmer.music.debug.work;

import com.studio.khmer.music.debug.callback.RequestCallback;
import com.studio.khmer.music.debug.network.model.PushNotification;
import com.studio.khmer.music.debug.network.request.RequestKaraokeByIds;
import com.studio.khmer.music.debug.network.response.ResponseKaraoke;

import retrofit2.Response;

class KaraokeByIdCallback extends RequestCallback<RequestKaraokeByIds, Response, ResponseKaraoke> {
    final NotificationWork work;
    final PushNotification notification;

    KaraokeByIdCallback(NotificationWork work, PushNotification notification) {
        this.work = work;
        this.notification = notification;
    }

    @Override
    public void onResponse(Response response, ResponseKaraoke body) {
        if (body != null) {
            notification.setKaraoke(body.getKaraoke());
            work.showNotification(notification);
        }
    }
}
