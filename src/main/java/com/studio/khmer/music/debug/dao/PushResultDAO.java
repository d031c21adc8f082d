/*
 * Keeps one PushResult as JSON in the file RESULT_PUSH, merging each incoming push notification
 * into it. Every update loads the stored result, overwrites one group of fields (link, song list,
 * YouTube or karaoke) and saves the whole object back, leaving the other groups as they were. All
 * methods are static synchronized on the class, so these read-modify-write cycles never interleave
 * within the process. The nested calls to load and save re-enter the same lock.
 */
package com.studio.khmer.music.debug.dao;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.studio.khmer.music.debug.dao.model.PushResult;
import com.studio.khmer.music.debug.network.model.PushNotification;

import brameno.library.utils.FileManager;

public class PushResultDAO {

    public static synchronized PushResult loadPushResult(Context context) {
        String data = FileManager.readFile(context, "RESULT_PUSH");
        PushResult pushResult;
        if (!TextUtils.isEmpty(data)) {
            try {
                Gson gson = new Gson();
                pushResult = gson.fromJson(data, PushResult.class);
            } catch (Exception e) {
                pushResult = null;
            }
        } else {
            pushResult = null;
        }

        // Never returns null: an empty file or unreadable JSON yields a new PushResult, so updates
        // always have an object to fill.
        if (pushResult == null) {
            pushResult = new PushResult();
        }

        return pushResult;
    }

    public static synchronized void updatePushResultFromNotification(Context context, PushNotification data) {
        // Reads the current stored result first so the song, YouTube and karaoke fields survive
        // this write.
        PushResult pushResult = loadPushResult(context);

        pushResult.setTitleLink(data.getTitle());
        pushResult.setDescLink(data.getMessage());
        pushResult.setLink(data.getLink());
        pushResult.setImageLink(data.getImage());

        savePushResult(context, pushResult);
    }

    public static synchronized void updatePushResultSongs(Context context, PushNotification data) {
        PushResult pushResult = loadPushResult(context);

        //Song List:
        pushResult.setTitleSong(data.getTitle());
        pushResult.setDescSong(data.getMessage());
        pushResult.setSongs(data.getSongs());

        savePushResult(context, pushResult);
    }

    public static synchronized void updatePushResultYouTube(Context context, PushNotification data) {
        PushResult pushResult = loadPushResult(context);

        //YouTube Video:
        pushResult.setTitleYouTube(data.getTitle());
        pushResult.setDescYouTube(data.getMessage());
        pushResult.setVideoYouTubes(data.getVideoYouTubes());

        savePushResult(context, pushResult);
    }

    private static synchronized void savePushResult(Context context, PushResult pushResult) {
        FileManager.writeFile(context, "RESULT_PUSH", pushResult.toJson());
    }

    public static synchronized void updatePushResultKaraoke(Context context, PushNotification data) {
        PushResult pushResult = loadPushResult(context);

        pushResult.setTitleKaraoke(data.getTitle());
        pushResult.setDescKaraoke(data.getMessage());
        pushResult.setKaraoke(data.getKaraoke());
        savePushResult(context, pushResult);
    }
}
