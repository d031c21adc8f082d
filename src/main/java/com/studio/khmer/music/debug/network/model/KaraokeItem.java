package com.studio.khmer.music.debug.network.model;

import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * One karaoke video; karaoke is what the karaoke app is handed to open it.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class KaraokeItem extends BaseGson {
    @SerializedName("title")
    private String title;
    @SerializedName("thumbnail")
    private String thumbnail;
    @SerializedName("album")
    private String album;
    @SerializedName("karaoke")
    private String karaoke;
}
