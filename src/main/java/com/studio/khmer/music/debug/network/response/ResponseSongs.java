/*
 * Parses the reply's "$r" array into Song objects for the song tasks and TaskFileDownload.
 */
package com.studio.khmer.music.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Song;

import java.util.List;

import brameno.library.network.response.BaseResponse;

public class ResponseSongs extends BaseResponse {
    @SerializedName("$r")
    private List<Song> songs;

    /**
     * Null, not empty, when no "$r" array was parsed, since the field has no initializer.
     */
    public List<Song> getSongs() {
        return songs;
    }
}
