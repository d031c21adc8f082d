/*
 * Parses the reply's "$r" object into one Karaoke; the random and by-ids karaoke tasks both use
 * it.
 */
package com.studio.khmer.music.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Karaoke;

import brameno.library.network.response.BaseResponse;

public class ResponseKaraoke extends BaseResponse {
    @SerializedName("$r")
    private Karaoke karaoke;

    /**
     * Null when no "$r" value was read.
     */
    public Karaoke getKaraoke() {
        return karaoke;
    }
}
