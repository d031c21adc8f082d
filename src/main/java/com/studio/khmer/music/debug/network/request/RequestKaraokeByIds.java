/*
 * Holds the karaoke ids that TaskKaraokeByIds sends, serialized as the "ids" array.
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestKaraokeByIds extends BaseParam {
    @SerializedName("ids")
    private List<String> ids;

    public RequestKaraokeByIds(Context context, List<String> ids) {
        super(context);
        setIds(ids);
    }

    /**
     * Keeps the caller's list reference rather than a copy; a null list leaves the field null.
     */
    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}
