/*
 * Parses a reply whose "$r" value is an array of Album objects.
 */
package com.studio.khmer.music.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Album;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.response.BaseResponse;

public class ResponseAlbumsByProduction extends BaseResponse {
    /**
     * Starts as an empty list, so it is not null before data is parsed into it.
     */
    @SerializedName("$r")
    private List<Album> albums = new ArrayList<>();
}
