/*
 * Sends the device token to the server and loads home data when the app has none. register does
 * both and is shared: onHandleIntent calls it with this service's composite, and
 * MyFirebaseMessagingService calls it directly when a token arrives. Whether the token request is
 * sent is decided only by the settings flag and the stored token.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.studio.khmer.music.debug.network.task.TaskHome;
import com.studio.khmer.music.debug.network.task.TaskRegisterToken;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.base.MyApplication;
import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

public class RegisterTokenIntentService extends BaseIntentService {
    private CompositeDisposable disposables = new CompositeDisposable();

    public RegisterTokenIntentService() {
        super(RegisterTokenIntentService.class.getSimpleName());
    }

    public static void start(Context context) {
        try {
            Intent intent = new Intent(context, RegisterTokenIntentService.class);
            context.startService(intent);
        } catch (IllegalStateException e) {
            Log.error(e);
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        RegisterTokenIntentService.register(context, disposables);
    }

    public static void register(Context context, CompositeDisposable disposables) {
        SettingApp settings = MyApplication.getSettings();
        // Both conditions must hold: with the flag set but an empty token, nothing is sent and the
        // flag stays set.
        if (settings.isOnNewToken() && !TextUtils.isEmpty(settings.getDeviceToken())) {
            TaskRegisterToken task = new TaskRegisterToken(context);
            disposables.add(task.execute(new RegisterTokenObserver(task, settings, context)));
        }
        // Load the home data too when the app has none yet
        if (com.studio.khmer.music.debug.base.MyApplication.getHome() == null) {
            TaskHome taskHome = new TaskHome(context);
            disposables.add(taskHome.execute(new HomeNetworkObserver(taskHome, context)));
        }
    }
}
