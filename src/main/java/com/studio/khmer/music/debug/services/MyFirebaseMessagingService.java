/*
 * Receives Firebase Cloud Messaging messages and new registration tokens. A data message's JSON is
 * taken from the "message" key, or from "default" when that is empty, parsed into PushNotification
 * and scheduled through scheduleWork, and parse errors go to Crashlytics. A notification payload
 * is only logged. A new token is saved in the app settings, flagged as not yet sent, and handed to
 * RegisterTokenIntentService.register.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.studio.khmer.music.debug.network.model.PushNotification;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

  private CompositeDisposable disposables = new CompositeDisposable();
  private final int maxRetries = 3;
  private int retryCount = 0;
  private Context context;

  public MyFirebaseMessagingService(){
    context = this;
  }

  @Override
  public void onMessageReceived(RemoteMessage remoteMessage) {
    super.onMessageReceived(remoteMessage);
    Log.debug("LOG >> Message >> From: " + remoteMessage.getFrom());

    // Check if message contains a data payload.
    if (remoteMessage.getData().size() > 0) {
      Log.debug("LOG >> Message data payload: " + remoteMessage.getData());

      // Example: a data map holding only "default" yields an empty "message", so the "default"
      // value is parsed.
      String message = remoteMessage.getData().get("message");
      if (TextUtils.isEmpty(message)) {
        message = remoteMessage.getData().get("default");
      }

      // When both keys are missing or empty, nothing is parsed and no work is scheduled.
      if (!TextUtils.isEmpty(message)) {
        try {
          Log.debug("message >> payload size >> " + message.length());
          // Malformed JSON throws here, and the catch below reports it to Crashlytics instead of
          // letting it end the handler.
          PushNotification pushNotification = new Gson().fromJson(message, PushNotification.class);
          if (pushNotification != null) {
            Log.debug("LOG >> pushNotification : " + pushNotification.getTitle());
            pushNotification.scheduleWork();
          }
        } catch (Exception e) {
          Crashlytics.logException(e);
        }
      }
    }

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      Log.debug("LOG >> Message Notification Body: " + remoteMessage.getNotification().getBody());
    }
  }

  @Override
  public void onNewToken(String token) {
    super.onNewToken(token);
    Log.debug("LOG >> onNewToken : " + token);
    // An empty token saves nothing and triggers no registration.
    if (!TextUtils.isEmpty(token)) {
      SettingApp setting = MyApplication.getSettings();
      setting.setDeviceToken(token);
      // The flag marks the token as unsent; RegisterTokenObserver clears it only after a
      // successful reply, so a failed send is tried again on a later register call.
      setting.setOnNewToken(true);
      setting.saveToStorage(this);

      // register runs directly in this callback with a new composite, not through the
      // IntentService, and it also starts a home load when the app holds none.
      RegisterTokenIntentService.register(this, new CompositeDisposable());
      FirebaseAnalyticsUtil.logSelectContent("Token", "Got", "Got new token");
    }
  }
}
