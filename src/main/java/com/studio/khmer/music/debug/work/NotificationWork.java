/*
 * WorkManager worker that turns a push message into a shown notification. It parses the JSON input
 * into a PushNotification and chooses the path by type. Type 1 looks up YouTube videos. Type 2
 * uses songs that come with the message, or ids resolved from the local Realm store and then the
 * server. Types 3 and 5 are shown at once. Type 4 uses karaoke that comes with the message, or
 * fetches it by ids. The async paths end in SongsByIdCallback, KaraokeByIdCallback or the Rx
 * subscriber, each calling showNotification.
 */
package com.studio.khmer.music.debug.work;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.crashlytics.android.Crashlytics;
import com.google.api.services.youtube.model.Video;
import com.google.gson.Gson;
import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.helper.SongDatabaseHelper;
import com.studio.khmer.music.debug.helper.TaskGetKaraokeByIdHelper;
import com.studio.khmer.music.debug.helper.TaskGetSongByIdHelper;
import com.studio.khmer.music.debug.network.model.PushNotification;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.network.request.RequestKaraokeByIds;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;

import io.reactivex.Single;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import brameno.library.BuildConfig;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import youtube.api.YouTubeAPI;
import youtube.model.VideoItem;

public class NotificationWork extends Worker {


    public NotificationWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The input holds the raw JSON under the PushNotification.TAG key.
        String message = getInputData().getString(PushNotification.TAG);
        Log.debug("LOG >> message >> doWork() " + getId() + "   " + message);
        PushNotification notification = null;
        try {
            notification = new Gson().fromJson(message, PushNotification.class);
        } catch (Exception e) {
            // Parse errors go to Crashlytics, and notification stays null, so nothing is shown.
            Crashlytics.logException(e);
        }
        if (notification != null) {
            if (BuildConfig.DEBUG) Log.debug("message >> " + notification.getMessage());
            // Any type not listed reaches default and does nothing.
            switch (notification.getType()) {
                default:
                    break;
                case 2:
                    // Songs that come with the message are saved to the local database before it
                    // is shown. If the message has neither songs nor ids, nothing happens.
                    if (notification.getSongs() != null && notification.getSongs().size() > 0) {
                        SongDatabaseHelper.save(getApplicationContext(), notification.getSongs());
                        showNotification(notification);
                    } else if (notification.getIds() != null && notification.getIds().size() > 0) {
                        handleSongIds(notification);
                    }
                    break;
                case 3:
                case 5:
                    showNotification(notification);
                    break;
                case 1:
                    searchYoutubeVideos(notification);
                    break;
                case 4:
                    // Karaoke counts as present only when it has at least one video. Otherwise its
                    // ids are fetched from the server.
                    if (notification.getKaraoke() != null && notification.getKaraoke().getVideos() != null && notification.getKaraoke().getVideos().size() > 0) {
                        showNotification(notification);
                    } else if (notification.getIds() != null && notification.getIds().size() > 0) {
                        handleKaraokeIds(notification);
                    }
                    break;
            }
        }
        // Success is returned even when parsing failed or a request is still pending, so
        // WorkManager never retries this work.
        return Result.success();
    }

    /**
     * Shows at once when every id is stored locally. Otherwise it requests only the missing ids,
     * and the callback adds the results to the local songs.
     */
    private void handleSongIds(PushNotification notification) {
        RealmDAO<SongSearchRealm> realmDAO = new RealmDAO<>(SongSearchRealm.class);
        final RealmResults<SongSearchRealm> realmResults = realmDAO.findAllByIdsOn(notification.getIdsAsIntegers(), "id");
        final ArrayList<Song> localSongs = new ArrayList<>();
        for (SongSearchRealm ssr : realmResults) {
            localSongs.add(ssr.getSong());
        }
        // The Song objects were copied out before the DAO is closed.
        realmDAO.close();
        // A match in count means every id was found, unless the ids hold duplicates.
        if (localSongs.size() == notification.getIdsAsIntegers().size()) {
            notification.setSongs(localSongs);
            showNotification(notification);
        } else {
            // Collect the ids that are not stored locally yet
            ArrayList<String> missedIds = new ArrayList<>();
            // An id is missing if no local song has it. For ids 1, 2, 3 with local songs 1 and 3,
            // missedIds becomes ["2"].
            for (Integer i : notification.getIdsAsIntegers()) {
                int id = i;
                boolean flag = true;
                for (Song song : localSongs) {
                    if (id == song.getId()) {
                        flag = false;
                        break;
                    }
                }
                if (flag) {
                    missedIds.add(String.valueOf(i));
                }
            }
            // The list can be empty here when repeated ids made the counts differ even though all
            // were found.
            if (missedIds.size() == 0) {
                notification.setSongs(localSongs);
                showNotification(notification);
            } else {
                RequestSongByIds requestSongByIds = new RequestSongByIds(getApplicationContext(), missedIds);
                // localSongs is passed to the callback, which appends the fetched songs to it.
                TaskGetSongByIdHelper.getSongByIds(getApplicationContext(), requestSongByIds, null, new SongsByIdCallback(this, localSongs, notification));
            }
        }
    }

    private void handleKaraokeIds(PushNotification notification) {
        // The ids go straight to the server. Nothing is looked up locally first.
        RequestKaraokeByIds requestKaraokeByIds = new RequestKaraokeByIds(getApplicationContext(), notification.getIds());
        TaskGetKaraokeByIdHelper.getKaraokeByIds(getApplicationContext(), requestKaraokeByIds, new KaraokeByIdCallback(this, notification));
    }

    @SuppressLint("CheckResult")
    private void searchYoutubeVideos(PushNotification notification) {
        // Home, its app data or the key can be absent, and each case ends with no key and no
        // search.
        String key = null;
        try {
            key = HomeDAO.loadHome(getApplicationContext()).getApp().getYouTubeApiKey();
        } catch (NullPointerException e) {
            // No need log
        }
        if (!TextUtils.isEmpty(key)) {
            // Single.just takes a value that is already computed, so getVideos runs on the worker
            // thread before the subscription.
            Single.just(YouTubeAPI.getVideos(key, notification.getIds()))
                    .subscribe(response -> {
                        // The notification is shown only when at least one video comes back.
                        if (response != null && response.getItems() != null && response.getItems().size() > 0) {
                            List<VideoItem> videoItems = new ArrayList<>();
                            for (Video video : response.getItems()) {
                                videoItems.add(VideoItem.fromVideo(video));
                            }
                            notification.setVideoYouTubes(videoItems);
                            showNotification(notification);
                        }
                    });
        }
    }

    /**
     * Package-private so the two callbacks can show the notification once their data has arrived.
     */
    final void showNotification(PushNotification notification) {
        notification.show(getApplicationContext());
    }
}
