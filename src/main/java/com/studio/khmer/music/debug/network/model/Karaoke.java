package com.studio.khmer.music.debug.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import brameno.library.network.model.BaseGson;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A set of karaoke videos, with the settings the karaoke app is started with.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Karaoke extends BaseGson {
    @SerializedName("configure")
    private Map<String, String> configure;
    @SerializedName("videos")
    private List<KaraokeItem> videos = new ArrayList<>();
}
