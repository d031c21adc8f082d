/*
 * Raises a song's download count on the IntentService worker thread. start packs the song into an
 * Intent, and onHandleIntent reads it back, builds RequestSongIncrease and
 * TaskSongIncreaseDownload, then hands the reply to IncreaseDownloadObserver, which updates local
 * storage.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.network.request.RequestSongIncrease;
import com.studio.khmer.music.debug.network.task.TaskSongIncreaseDownload;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.utils.Log;

public class IncreaseDownloadIntentService extends BaseIntentService {

    public IncreaseDownloadIntentService() {
        super(IncreaseDownloadIntentService.class.getName());
    }

    public static void start(Context context, Song song) {
        Intent intent = new Intent(context, IncreaseDownloadIntentService.class);
        // The key is Song's simple name, the same key onHandleIntent reads.
        intent.putExtra(Song.class.getSimpleName(), song);
        context.startService(intent);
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
        TaskSongIncreaseDownload task = new TaskSongIncreaseDownload(this, request);
        // The observer gets the same song object, so its local copy is the one updated after the
        // reply.
        disposables.add(task.execute(new IncreaseDownloadObserver(this, task, song)));
    }
}
