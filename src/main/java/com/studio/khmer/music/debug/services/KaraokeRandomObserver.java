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

/**
 * Handles the random-karaoke reply. It stores a karaoke only when it has a configuration.
 */
class KaraokeRandomObserver extends BaseNetwork<RequestHomePage, Response, ResponseKaraoke>.SimpleObserver {
    final KaraokeIntentService service;

    KaraokeRandomObserver(KaraokeIntentService service, TaskKaraokeRandom task) {
        this.service = service;
        task.super();
    }

    @Override
    public Class<?> getResponseClass() {
        return ResponseKaraoke.class;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.debug("LOG >> onError >> result : " + throwable);
    }

    @Override
    public void onResponse(RequestHomePage request, Response response) throws Exception {
        super.onResponse(request, response);
        if (!response.isSuccessful()) {
            return;
        }
        // Read as ResponseKaraoke, the class returned by getResponseClass().
        ResponseKaraoke karaokeResponse = getResult();
        Karaoke karaoke = karaokeResponse.getKaraoke();
        // A karaoke without a configuration is neither saved nor set, so the previous one stays in
        // use.
        if (karaoke != null && karaoke.getConfigure() != null) {
            KaraokeDAO.saveKaraoke(service.context, karaoke);
            MyApplication.setKaraoke(karaoke);
        }
    }

    @Override
    public void onNextResponse(Response rs) {
        Log.debug("LOG >> onNext >> result : " + rs);
        // Runs for any successful response, even when onResponse kept the previous karaoke.
        if (rs.isSuccessful()) {
            EventBus.a().b(LoadRandomKaraokeEventBus.create());
        }
    }
}
