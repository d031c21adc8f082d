/*
 * Records watched YouTube videos as a JSON array in an app file named YoutubeHistoryDAO, newest
 * first and capped at 50; every call reads the file anew, and add and clear rewrite it.
 */
package com.studio.khmer.music.debug.dao.ormlite;

import android.content.Context;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.LinkedList;

import brameno.library.utils.Utils;

import youtube.model.VideoItem;

public class YoutubeHistoryDAO {

    // Auto-delete old-recent watch after 50
    protected final int maxSize = 50;

    private final String prefKey = "YoutubeHistoryDAO";
    private Context context;

    public YoutubeHistoryDAO(Context context) {
        setContext(context);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public LinkedList<VideoItem> getHistory() {

        String json = Utils.readFileContents(context, prefKey);

        // convert json to object
        if (null != json && !json.isEmpty()) {

            TypeToken<LinkedList<VideoItem>> token = new HistoryVideosToken(this);
            Type type = token.getType();
            LinkedList<VideoItem> videoItems  = new Gson().fromJson(json, type);

            if (null != videoItems) {
                return videoItems;
            }
        }

        return new LinkedList<>();
    }

    /**
     * Drops a stored entry with the same video id, prepends the item and trims the oldest one once
     * the list passes 50, so rewatching moves a video to the front; 50 stored plus a new id ends
     * at 50.
     */
    public void add(VideoItem item) {

        // Load all
        LinkedList<VideoItem> videoItems = getHistory();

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
            videoItems.removeLast();
        }

        // Write file
        String json = new Gson().toJson(videoItems);
        Utils.writeFile(context, prefKey, json);
    }

    /**
     * Writes an empty string, which getHistory reads back as an empty list.
     */
    public void clear() {

        Utils.writeFile(context, prefKey, ""); // Reset
    }

}
