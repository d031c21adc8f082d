/*
 * Captures one song's id for the increaseDownloading call, sent as "sid".
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Song;

public class RequestSongIncrease extends BaseParam {
    @SerializedName("sid") private int songId;
    public RequestSongIncrease(Context context, Song song) {
        super(context);
        // Reads the id once at construction; a null song throws NullPointerException.
        setSongId(song.getId());
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }
}
