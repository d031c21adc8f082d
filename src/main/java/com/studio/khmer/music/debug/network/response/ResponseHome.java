/*
 * Parses the reply's "$r" object into one Home, exposed through getHome.
 */
package com.studio.khmer.music.debug.network.response;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Home;

import brameno.library.network.response.BaseResponse;

public class ResponseHome extends BaseResponse {
    @SerializedName("$r")
    private Home home;

    /**
     * Returns null while no "$r" value has been set.
     */
    public Home getHome() {
        return home;
    }

}
