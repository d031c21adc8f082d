/*
 * Starts a songs-by-ids network request. It builds the task from the request and runs it with a
 * SongByIdObserver, which saves the songs, may post the splash-screen event and calls the optional
 * callback. The method returns at once.
 */
package com.studio.khmer.music.debug.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.callback.RequestCallback;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;
import com.studio.khmer.music.debug.network.response.ResponseSongs;
import com.studio.khmer.music.debug.network.task.TaskSongByIds;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

public class TaskGetSongByIdHelper {
    public static void getSongByIds(
            @NonNull final Context context,
            @NonNull RequestSongByIds request,
            @Nullable String calledClass,
            @Nullable RequestCallback<RequestSongByIds, Response, ResponseSongs> callback) {

        CompositeDisposable subscriptions = new CompositeDisposable();
        TaskSongByIds taskSongByIds = new TaskSongByIds(context, request);
        // calledClass is passed through so the observer can decide whether to post the
        // splash-screen event; null turns that off.
        Disposable subscribe = taskSongByIds.execute(new SongByIdObserver(taskSongByIds, context, calledClass, callback));
        subscriptions.add(subscribe);
    }
}
