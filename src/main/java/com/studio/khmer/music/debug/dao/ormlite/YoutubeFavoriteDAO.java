/*
 * Stores favorite YouTube videos as a JSON array in an app file named YoutubeFavoriteDAO, newest
 * first and capped at 100. Each method reads and parses the whole file afresh through getFavorites
 * and changes the list in memory; add and remove then write it all back, so only the Context is
 * kept between calls.
 */
package com.studio.khmer.music.debug.dao.ormlite;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedList;

import brameno.library.utils.Utils;

import youtube.model.VideoItem;

public  class YoutubeFavoriteDAO {

    // Auto-delete old-recent watch after 100
    protected final int maxSize = 100;

    private final String prefKey = "YoutubeFavoriteDAO";
    private Context context;

    public YoutubeFavoriteDAO(Context context) {

        setContext(context);

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public LinkedList<VideoItem> getFavorites() {

        String json = Utils.readFileContents(context, prefKey);

        // convert json to object
        if (null != json && !json.isEmpty()) {

            // The subclass keeps the LinkedList<VideoItem> type at runtime, so Gson builds
            // VideoItem elements rather than generic maps.
            TypeToken<LinkedList<VideoItem>> token = new FavoriteVideosToken(this);
            Type type = token.getType();
            LinkedList<VideoItem> videoItems  = new Gson().fromJson(json, type);

            if (null != videoItems) {
                return videoItems;
            }
        }

        return new LinkedList<>();
    }

    /**
     * Dropping a stored entry with the same video id before prepending moves a re-added favorite
     * to the front.
     */
    public void add(VideoItem item) {

        // Load all
        LinkedList<VideoItem> videoItems = getFavorites();

        // Remove if existed
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getVideoId().equals(item.getVideoId())) {
                videoItems.remove(i);
            }
        }

        // Add latest
        videoItems.addFirst(item);

        // Limit it
        if (videoItems.size() > maxSize) {
            // One removal is enough when the stored list held at most 100: 100 plus a new id gives
            // 101, and the oldest is dropped.
            videoItems.removeLast();
        }

        // Write file
        String json = new Gson().toJson(videoItems);
        Utils.writeFile(context, prefKey, json);
    }

    /**
     * Linear scan of a fresh read of the file, returning the first match by video id or null.
     */
    public VideoItem findById(String id) {

        LinkedList<VideoItem> videoItems = getFavorites();
        for (int i = 0; i < videoItems.size(); i++) {
            if (videoItems.get(i).getVideoId().equals(id)) {
                return videoItems.get(i);
            }
        }

        return null;

    }

    /**
     * For each given item only the first stored match is removed; unknown ids are ignored and the
     * file is rewritten either way.
     */
    public void remove(VideoItem... items) {
        LinkedList<VideoItem> videoItems = getFavorites();

        for (VideoItem videoItem : items) {
            for (int i = 0; i < videoItems.size(); i++) {
                if (videoItems.get(i).getVideoId().equals(videoItem.getVideoId())) {
                    videoItems.remove(i);
                    break;
                }
            }
        }

        String json = new Gson().toJson(videoItems);
        Utils.writeFile(context, prefKey, json);
    }

    /**
     * Writing an empty string makes getFavorites return an empty list.
     */
    public void clear() {

        Utils.writeFile(context, prefKey, ""); // Reset
    }

}
