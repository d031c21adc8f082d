/*
 * Gson model of one album. Gson fills its private fields by reflection from the JSON keys named in
 * their SerializedName annotations; ids are ints and the update date is kept as a raw string.
 */
package com.studio.khmer.music.debug.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

/**
 * An album as the API sends it (stored as AlbumRealm).
 */
public class Album extends BaseGson {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("dateUpdated")
    private String dateUpdated;
    @SerializedName("url")
    private String url;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("productionId")
    private int productionId;
}
