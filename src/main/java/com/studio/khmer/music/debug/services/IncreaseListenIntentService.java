/*
 * Raises a song's listen count on the IntentService worker thread. start packs the song into an
 * Intent and logs a "Playing song" event to Firebase Analytics and Answers. onHandleIntent then
 * builds RequestSongIncrease and TaskSongIncreaseListen and passes the reply to
 * IncreaseListenObserver, which updates local storage.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.network.request.RequestSongIncrease;
import com.studio.khmer.music.debug.network.task.TaskSongIncreaseListen;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

public class IncreaseListenIntentService extends BaseIntentService {

    public IncreaseListenIntentService() {
        super(IncreaseListenIntentService.class.getName());
    }

    public static void start(Context context, Song song) {
        Intent intent = new Intent(context, IncreaseListenIntentService.class);
        // The key is Song's simple name, the same key onHandleIntent reads.
        intent.putExtra(Song.class.getSimpleName(), song);
        context.startService(intent);
        // Both events are logged as soon as start is called, before any server reply, so they
        // count requested plays and not confirmed ones.
        FirebaseAnalyticsUtil.logSelectContent("Playing song", "Playing song", null);
        Answers.getInstance().logCustom(new CustomEvent("Playing song"));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.debug("LOG >> intent : " + intent);
        // A null intent or a missing song ends the work without sending a request.
        if (intent == null) {
            return;
        }
        Song song = (Song) intent.getSerializableExtra(Song.class.getSimpleName());
        if (song == null) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        RequestSongIncrease request = new RequestSongIncrease(this, song);
        TaskSongIncreaseListen task = new TaskSongIncreaseListen(this, request);
        disposables.add(task.execute(new IncreaseListenObserver(this, task, song)));
    }
}
