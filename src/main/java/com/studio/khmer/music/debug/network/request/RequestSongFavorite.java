/*
 * Captures one song's id for the favorite call, sent under the key "sid".
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Song;

public class RequestSongFavorite extends BaseParam {
    @SerializedName("sid")private int songId;
    public RequestSongFavorite(Context context, Song song) {
        super(context);
        // The id is read once, here; a null song throws NullPointerException.
        setSongId(song.getId());
    }

    public void setSongId(int songId) {
        this.songId = songId;
    }
}
