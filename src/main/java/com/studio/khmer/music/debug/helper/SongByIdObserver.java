/*
 * Network observer for a songs-by-ids request. It saves the returned songs locally, notifies the
 * splash screen and passes results to an optional callback. When calledClass equals
 * SplashScreenActivity's simple name, the outcome is also posted as a sticky
 * SongByDeepLinkEventBus. That event is SUCCESS with the songs or ERROR with null, and a
 * subscriber that registers later still receives it. getResponseClass makes the base observer
 * parse bodies into ResponseSongs.
 */
package com.studio.khmer.music.debug.helper;

import android.content.Context;
import android.text.TextUtils;

import com.studio.khmer.music.debug.callback.RequestCallback;
import com.studio.khmer.music.debug.eventbus.SongByDeepLinkEventBus;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;
import com.studio.khmer.music.debug.network.response.ResponseSongs;
import com.studio.khmer.music.debug.network.task.TaskSongByIds;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;

import brameno.library.eventbus.EnumEventBus;
import brameno.library.network.base.BaseNetwork;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

final class SongByIdObserver extends BaseNetwork<RequestSongByIds, Response, ResponseSongs>.SimpleObserver {
    final RequestCallback callback;
    final Context context;
    /**
     * Simple class name of the screen that started the request. Only the splash screen's name
     * triggers the event posts.
     */
    final String calledClass;

    SongByIdObserver(TaskSongByIds task, Context context, String calledClass, RequestCallback callback) {
        // Binds this inner observer to the task that will run it.
        task.super();
        this.context = context;
        this.calledClass = calledClass;
        this.callback = callback;
    }

    @Override
    public Class<?> getResponseClass() {
        return ResponseSongs.class;
    }

    @Override
    public void onResponse(Response response) {
        if (callback != null)
            callback.onResponse(response, getData());
    }

    @Override
    public void onError(Throwable throwable) {
        Log.error(throwable);

        if (!TextUtils.isEmpty(calledClass) && calledClass.equals(SplashScreenActivity.class.getSimpleName())) {
            // ERROR events carry a null song list, so subscribers must check the status before
            // reading the songs.
            SongByDeepLinkEventBus song = new SongByDeepLinkEventBus(EnumEventBus.ERROR, null);
            EventBus.getDefault().postSticky(song);
        }

        if (callback != null)
            callback.onFailure(throwable);
    }

    @Override
    public void onSuccess(RequestSongByIds requestSongByIds, Response response) throws Exception {
        super.onSuccess(requestSongByIds, response);

        if (response.isSuccessful()) {
            ResponseSongs data = getData();
            // Saving and the success event need a successful response with a non-null song list.
            // An empty list still goes through both.
            if (data != null && data.getSongs() != null && data.getSongs() != null) {
                // The songs are stored before the event is posted and before the callback runs.
                SongDatabaseHelper.save(context, data.getSongs());
                if (!TextUtils.isEmpty(calledClass) && calledClass.equals(SplashScreenActivity.class.getSimpleName())) {
                    SongByDeepLinkEventBus song = new SongByDeepLinkEventBus(EnumEventBus.SUCCESS, data.getSongs());
                    EventBus.getDefault().postSticky(song);
                }
            }
        }
        // The callback runs for both successful and unsuccessful HTTP responses, with whatever
        // getData holds.
        if (callback != null) {
            callback.onSuccess(requestSongByIds, response, getData());
        }
    }
}
