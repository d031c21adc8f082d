/*
 * Carries the address of a file to fetch; TaskFileDownload reads it with getUrl and uses it as the
 * call's dynamic URL.
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

public class RequestFileDownload extends BaseParam {
    @SerializedName("url")
    private String url;

    public RequestFileDownload(Context context, String url) {
        super(context);
        setUrl(url);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
