/*
 * Parses the reply's "$r" object into a ListAlbum; TaskAlbumLoadMore names it.
 */
package com.studio.khmer.music.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.ListAlbum;

import brameno.library.network.response.BaseResponse;

public class ResponseListAlbum extends BaseResponse {
    /**
     * Starts as a fresh ListAlbum rather than null.
     */
    @SerializedName("$r")
    private ListAlbum listAlbum = new ListAlbum();
}
