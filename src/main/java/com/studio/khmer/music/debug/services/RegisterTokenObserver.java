/*
 * Handles the token-registration reply. A successful status clears the new-token flag and saves
 * the settings, so a failed or erroring attempt leaves the flag set and register sends the token
 * again next time. The parsed BaseResponse is only logged.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;

import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.task.TaskRegisterToken;

import brameno.library.model.SettingApp;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.response.BaseResponse;
import brameno.library.utils.Log;

import retrofit2.Response;

final class RegisterTokenObserver extends BaseNetwork<RequestHomePage, Response, BaseResponse>.SimpleObserver {
    final SettingApp settings;
    final Context context;

    RegisterTokenObserver(TaskRegisterToken task, SettingApp settings, Context context) {
        // Binds this inner-class observer to the task that runs it.
        task.super();
        this.settings = settings;
        this.context = context;
    }

    @Override
    public Class<?> getResponseClass() {
        return BaseResponse.class;
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors only log, leaving the flag set for a later retry.
        Log.debug("LOG >> onError >> result : " + throwable);
    }

    @Override
    public void onSuccess(RequestHomePage request, Response response) throws Exception {
        super.onSuccess(request, response);
        if (response.isSuccessful()) {
            // The flag is cleared in memory and saved at once, so a restart does not send the
            // token again.
            settings.setOnNewToken(false);
            settings.saveToStorage(context);
        }
        // The body is read whatever the status was and is only logged.
        BaseResponse baseResponse = getData();
        Log.debug("LOG >> baseResponse >> " + baseResponse);
    }

    @Override
    public void onResponse(Response rs) {
        // Only logs the raw response; the flag handling lives in onSuccess.
        Log.debug("LOG >> onNext >> result : " + rs);
    }
}
