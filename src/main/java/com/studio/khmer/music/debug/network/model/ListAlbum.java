/*
 * Gson model of an album list, read from the JSON key albums.
 */
package com.studio.khmer.music.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

/**
 * A page of albums.
 */
public class ListAlbum extends BaseGson {
    /**
     * Starts empty, so a reply without this key still yields a list rather than null.
     */
    @SerializedName("albums")
    private List<Album> albums = new ArrayList<>();

    public List<Album> getAlbums() {
        return albums;
    }
}
