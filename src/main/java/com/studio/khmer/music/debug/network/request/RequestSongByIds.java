/*
 * Holds the song ids that TaskSongByIds sends to updateSongs as the "sids" array.
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestSongByIds extends BaseParam {
    /**
     * Gson skips static fields by default, so TAG does not appear in the request JSON.
     */
    public static final String TAG = RequestSongByIds.class.getSimpleName();
    @SerializedName("sids")
    private List<String> sids;
    public RequestSongByIds(Context context, List<String> sids) {
        super(context);
        setSids(sids);
    }

    /**
     * Stores the caller's list itself, not a copy.
     */
    public void setSids(List<String> sids) {
        this.sids = sids;
    }
}
