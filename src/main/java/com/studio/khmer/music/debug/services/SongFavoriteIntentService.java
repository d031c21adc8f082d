/*
 * Sends a favorite request for a song on the IntentService worker thread. start puts the song into
 * an Intent, and onHandleIntent reads it back, builds RequestSongFavorite and TaskSongFavorite,
 * and hands the reply to SongFavoriteObserver. A missing intent or song sends nothing.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.network.request.RequestSongFavorite;
import com.studio.khmer.music.debug.network.task.TaskSongFavorite;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;
import brameno.library.utils.Log;

public class SongFavoriteIntentService extends BaseIntentService {

    public SongFavoriteIntentService() {
        super(SongFavoriteIntentService.class.getName());
    }

    public static void start(Context context, Song song) {
        Intent intent = new Intent(context, SongFavoriteIntentService.class);
        // The key is Song's simple name, the same key onHandleIntent reads.
        intent.putExtra(Song.class.getSimpleName(), song);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.debug("LOG >> intent : " + intent);
        // A null intent or a missing song ends the work before any request is built.
        if (intent == null) {
            return;
        }
        Song song = (Song) intent.getSerializableExtra(Song.class.getSimpleName());
        if (song == null) {
            return;
        }
        // The composite is local to this call and holds only the subscription added below.
        CompositeDisposable disposables = new CompositeDisposable();
        RequestSongFavorite request = new RequestSongFavorite(this, song);
        TaskSongFavorite task = new TaskSongFavorite(this, request);
        disposables.add(task.execute(new SongFavoriteObserver(this, task)));
    }
}
