/*
 * Stores and loads the karaoke model as JSON in a file named KARAOKE through FileManager.
 */
package com.studio.khmer.music.debug.dao;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.studio.khmer.music.debug.network.model.Karaoke;

import brameno.library.utils.FileManager;

public class KaraokeDAO {

    public static Karaoke loadKaraoke(Context context) {
        Karaoke data;
        String karaoke = FileManager.readFile(context, "KARAOKE");
        if (!TextUtils.isEmpty(karaoke)) {
            try {
                data = new Gson().fromJson(karaoke, Karaoke.class);

            } catch (Exception e) {
                data = null;
            }
        } else {
            data = null;
        }
        return data;
    }

    public static void saveKaraoke(Context context, Karaoke data) {
        // A null model is skipped, so the previous file stays; loadKaraoke gives null for an empty
        // file or bad JSON.
        if (data != null)
            FileManager.writeFile(context, "KARAOKE", data.toJson());
    }
}
