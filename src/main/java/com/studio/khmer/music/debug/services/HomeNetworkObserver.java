/*
 * Handles the home page result: on success it takes the Home from the parsed response, keeps it in
 * the application, persists it with the given Context, and saves its ad configuration into the
 * library settings. Errors and the raw response are left to the base observer.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;

import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.response.ResponseHome;
import com.studio.khmer.music.debug.network.task.TaskHome;

import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import retrofit2.Response;

final class HomeNetworkObserver extends BaseNetwork<RequestHomePage, Response, ResponseHome>.SimpleObserver {

    final Context context;

    /**
     * SimpleObserver is an inner class of BaseNetwork, so task.super() makes the TaskHome the
     * enclosing instance this observer belongs to.
     */
    HomeNetworkObserver(TaskHome task, Context context) {
        task.super();
        this.context = context;
    }

    @Override
    public Class<?> getResponseClass() {
        return ResponseHome.class;
    }

    @Override
    public void onSuccess(RequestHomePage request, Response response) throws Exception {
        // The super call must come first so that getData() holds the parsed response.
        super.onSuccess(request, response);

        Home home = getData().getHome();
        Log.debug("LOG >> onSuccess >> result : " + home.toJson());

        MyApplication.setHome(home);
        home.persist(context);

        brameno.library.base.MyApplication.getSettings().setAdConfigure(home.getAdConfigure()).saveToStorage(context);
    }

}
