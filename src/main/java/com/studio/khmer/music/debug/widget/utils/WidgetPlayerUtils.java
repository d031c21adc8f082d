/*
 * Keeps the set of player widget ids in the app file "WIDGET_PLAYER_ID" as a JSON map from each id
 * to itself. Every change reads the whole map through loadIds, edits it and writes all of it back,
 * so a later add or remove sees the earlier ones.
 */
package com.studio.khmer.music.debug.widget.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;

import brameno.library.BuildConfig;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

public class WidgetPlayerUtils {

    /**
     * Ids that are not in the map are ignored, because a map remove of a missing key does nothing.
     */
    public static void removeIds(Context context, int[] ids) {
        LinkedHashMap<Integer, Integer> widgetIds = loadIds(context);
        if (BuildConfig.DEBUG) {
            Log.debug(new GsonBuilder().setPrettyPrinting().create().toJson(widgetIds));
        }
        for (int id : ids) {
            widgetIds.remove(id);
        }
        Utils.writeFile(context, "WIDGET_PLAYER_ID", new Gson().toJson(widgetIds));
    }

    /**
     * Adding an id that is already present keeps one entry.
     */
    public static void addIds(Context context, int[] ids) {
        LinkedHashMap<Integer, Integer> widgetIds = loadIds(context);
        for (int id : ids) {
            widgetIds.put(id, id);
        }
        Utils.writeFile(context, "WIDGET_PLAYER_ID", new Gson().toJson(widgetIds));
    }

    /**
     * Builds the map from the file contents and falls back to an empty map when Gson yields null
     * or throws, so callers never get null.
     */
    public static LinkedHashMap<Integer, Integer> loadIds(Context context) {
        String json = Utils.readFileContents(context, "WIDGET_PLAYER_ID");
        Type type = new IntMapTypeToken().getType();
        try {
            LinkedHashMap<Integer, Integer> widgetIds = new Gson().fromJson(json, type);
            if (widgetIds == null) {
                widgetIds = new LinkedHashMap<>();
            }
            return widgetIds;
        } catch (Exception e) {
            return new LinkedHashMap<>();
        }
    }
}
