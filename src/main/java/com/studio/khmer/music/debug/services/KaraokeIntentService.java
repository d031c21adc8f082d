/*
 * Fetches a random karaoke entry on the worker thread each time the service is started.
 * TaskKaraokeRandom runs the request, and KaraokeRandomObserver stores the result and notifies
 * listeners.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.khmer.music.debug.network.task.TaskKaraokeRandom;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;

public class KaraokeIntentService extends BaseIntentService {
    /**
     * The composite is a field, so the subscriptions from every handled intent collect in this one
     * instance.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public KaraokeIntentService() {
        super(KaraokeIntentService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The intent is never read; every start performs the same fetch.
        final TaskKaraokeRandom task = new TaskKaraokeRandom(this);
        disposables.add(task.execute(new KaraokeRandomObserver(this, task)));
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, KaraokeIntentService.class);
        context.startService(intent);
    }
}
