/*
 * Handles the random-karaoke reply. onSuccess reads the parsed ResponseKaraoke and, when it
 * carries a karaoke with a configure object, saves it through KaraokeDAO and sets it on
 * MyApplication. onResponse posts LoadRandomKaraokeEventBus for every successful response, so
 * listeners are notified whether or not a new karaoke was kept.
 */
package com.studio.khmer.music.debug.services;

import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.KaraokeDAO;
import com.studio.khmer.music.debug.eventbus.LoadRandomKaraokeEventBus;
import com.studio.khmer.music.debug.network.model.Karaoke;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.response.ResponseKaraoke;
import com.studio.khmer.music.debug.network.task.TaskKaraokeRandom;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class KaraokeRandomObserver extends BaseNetwork<RequestHomePage, Response, ResponseKaraoke>.SimpleObserver {
    final KaraokeIntentService service;

    KaraokeRandomObserver(KaraokeIntentService service, TaskKaraokeRandom task) {
        task.super();
        this.service = service;
    }

    @Override
    public Class<?> getResponseClass() {
        return ResponseKaraoke.class;
    }

    @Override
    public void onError(Throwable throwable) {
        // Failures are only logged at debug level; the stored karaoke stays as it was.
        Log.debug("LOG >> onError >> result : " + throwable);
    }

    @Override
    public void onSuccess(RequestHomePage request, Response response) throws Exception {
        super.onSuccess(request, response);
        // A non-successful status leaves the stored and in-memory karaoke unchanged.
        if (!response.isSuccessful()) {
            return;
        }
        ResponseKaraoke karaokeResponse = getData();
        Karaoke karaoke = karaokeResponse.getKaraoke();
        // A karaoke without a configure object is ignored, so the previous one stays in use.
        if (karaoke != null && karaoke.getConfigure() != null) {
            // The karaoke is saved to storage before it is set in memory, so both places hold the
            // same entry.
            KaraokeDAO.saveKaraoke(service.context, karaoke);
            MyApplication.setKaraoke(karaoke);
        }
    }

    @Override
    public void onResponse(Response rs) {
        Log.debug("LOG >> onNext >> result : " + rs);
        // Runs for any successful response, even when onSuccess kept the previous karaoke.
        if (rs.isSuccessful()) {
            EventBus.getDefault().post(LoadRandomKaraokeEventBus.create());
        }
    }
}
