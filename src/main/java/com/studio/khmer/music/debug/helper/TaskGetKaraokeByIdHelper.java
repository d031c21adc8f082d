/*
 * Starts a karaoke-by-ids network request. It builds the task from the request and runs it with a
 * KaraokeByIdObserver that passes results on to the optional callback. The method returns at once,
 * and results arrive later through the observer.
 */
package com.studio.khmer.music.debug.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.callback.RequestCallback;
import com.studio.khmer.music.debug.network.request.RequestKaraokeByIds;
import com.studio.khmer.music.debug.network.response.ResponseKaraoke;
import com.studio.khmer.music.debug.network.task.TaskKaraokeByIds;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TaskGetKaraokeByIdHelper {

    public static void getKaraokeByIds(
            @NonNull final Context context,
            @NonNull RequestKaraokeByIds requestKaraokeByIds,
            @Nullable RequestCallback<RequestKaraokeByIds, Response, ResponseKaraoke> callback) {

        // The returned disposable is added to a local composite that is not kept after the method
        // returns.
        CompositeDisposable subscriptions = new CompositeDisposable();
        TaskKaraokeByIds taskKaraokeByIds = new TaskKaraokeByIds(context, requestKaraokeByIds);
        Disposable subscribe = taskKaraokeByIds.execute(new KaraokeByIdObserver(taskKaraokeByIds,callback));
        subscriptions.add(subscribe);
    }

}
