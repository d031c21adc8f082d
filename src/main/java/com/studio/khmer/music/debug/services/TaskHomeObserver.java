/*
 * Observes the home page request made for TaskHomeIntentService and passes its result through the
 * app. A successful parse stores and persists the Home, marks the home as loaded in settings,
 * starts the karaoke service, saves the target message and checks for a database update, all with
 * the service's context. onResponse posts a success or error HomeDataEventBus event based on the
 * HTTP status. onError posts an error event that carries the exception.
 */
package com.studio.khmer.music.debug.services;

import com.crashlytics.android.Crashlytics;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.response.ResponseHome;
import com.studio.khmer.music.debug.network.task.TaskHome;
import com.studio.khmer.music.debug.work.DbWork;

import java.net.UnknownHostException;

import brameno.library.dao.TargetMessageDAO;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

class TaskHomeObserver extends BaseNetwork<RequestHomePage, Response, ResponseHome>.SimpleObserver {

    final TaskHomeIntentService service;

    TaskHomeObserver(TaskHomeIntentService service, TaskHome task) {
        task.super();
        this.service = service;
    }

    @Override
    public Class<?> getResponseClass() {
        return ResponseHome.class;
    }

    @Override
    public void onError(Throwable error) {
        // Unresolved hosts, as when the device is offline, are not sent to Crashlytics; every
        // other error is, and each error still reaches subscribers.
        if (!(error instanceof UnknownHostException)) {
            Crashlytics.logException(error);
        }
        EventBus.getDefault().post(HomeDataEventBus.create(EnumEventBus.ERROR).setError(error));
        Log.debug("LOG >> onError >> result : " + error);

    }

    @Override
    public void onSuccess(RequestHomePage request, Response response) throws Exception {
        super.onSuccess(request, response);

        Home home = getData().getHome();
        Log.debug("LOG >> onSuccess >> result : " + home.toJson());

        MyApplication.setHome(home);
        home.persist(service.context);

        // Unlike HomeNetworkObserver, this also saves setHomeLoaded(true) alongside the ad
        // configuration.
        brameno.library.base.MyApplication.getSettings().setAdConfigure(home.getAdConfigure()).setHomeLoaded(true).saveToStorage(service.context);

        KaraokeIntentService.start(service.context);

        TargetMessageDAO.save(service.context, home.getTargetMessage());

        DbWork.checkDatabaseUpdate(service.context);

    }

    @Override
    public void onResponse(Response response) {
        Log.debug("LOG >> onNext >> result : " + response);
        if (response.isSuccessful())
            EventBus.getDefault().post(HomeDataEventBus.create(EnumEventBus.SUCCESS));
        else
            EventBus.getDefault().post(HomeDataEventBus.create(EnumEventBus.ERROR));

        // Posted after either status, so target message listeners refresh whether or not the
        // request succeeded.
        EventBus.getDefault().post(new TargetMessageEventBus());
    }

}
