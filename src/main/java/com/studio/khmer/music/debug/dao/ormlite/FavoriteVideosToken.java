/*
 * Guava TypeToken subclass capturing LinkedList<VideoItem> so YoutubeFavoriteDAO can give Gson the
 * full generic type.
 */
package com.studio.khmer.music.debug.dao.ormlite;

import com.google.common.reflect.TypeToken;

import java.util.LinkedList;

import youtube.model.VideoItem;

class FavoriteVideosToken extends TypeToken<LinkedList<VideoItem>> {
    final YoutubeFavoriteDAO owner;

    FavoriteVideosToken(YoutubeFavoriteDAO owner) {
        super();
        this.owner = owner;
    }
}
