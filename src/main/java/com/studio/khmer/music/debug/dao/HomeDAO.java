/*
 * Caches the home model as JSON in a file named HOME_CACHE_V7 and reads it back; loadHome returns
 * null when the file can't be read or parsed, so callers must handle a missing cache.
 */
package com.studio.khmer.music.debug.dao;

import android.content.Context;

import com.studio.khmer.music.debug.network.model.Home;

import brameno.library.base.MyApplication;
import brameno.library.utils.Utils;

public class HomeDAO {

    /****************** Home CACHE *************/
    public static void saveHome(Context context, Home data) {
        Utils.writeFile(context, "HOME_CACHE_V7", data.toJson());
    }

    public static Home loadHome(Context context) {
        Home home;
        try {
            String json = Utils.readFileContents(context, "HOME_CACHE_V7");
            home = MyApplication.getGson().fromJson(json, Home.class);
        } catch (Exception e) {
            home = null;
        }
        return home;
    }

}
