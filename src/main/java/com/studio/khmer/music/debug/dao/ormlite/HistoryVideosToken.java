/*
 * Guava TypeToken subclass capturing LinkedList<VideoItem>, letting YoutubeHistoryDAO pass Gson
 * the list's full generic type.
 */
package com.studio.khmer.music.debug.dao.ormlite;

import com.google.common.reflect.TypeToken;

import java.util.LinkedList;

import youtube.model.VideoItem;

class HistoryVideosToken extends TypeToken<LinkedList<VideoItem>> {
    final YoutubeHistoryDAO owner;

    HistoryVideosToken(YoutubeHistoryDAO youtubeHistoryDAO) {
        super();
        this.owner = youtubeHistoryDAO;
    }
}
