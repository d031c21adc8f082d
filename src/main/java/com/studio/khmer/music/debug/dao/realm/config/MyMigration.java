/*
 * Realm migration that moves oldVersion forward one step at a time, so a file at any earlier
 * version passes through every later step; versions 0 and 1 change nothing in the schema.
 */
package com.studio.khmer.music.debug.dao.realm.config;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

import brameno.library.utils.Log;

public class MyMigration implements RealmMigration {
    public static long schemaVersion = 2L;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        Log.info("oldVersion : " + oldVersion);
        Log.info("newVersion : " + newVersion);

        RealmSchema schema = realm.getSchema();

        if (oldVersion == 0) {
            oldVersion++;
        }
        if (oldVersion == 1) {
            oldVersion++;
        }
        if (oldVersion == 2) {
            // From version 2, a boolean favorite column is added to both SongSearchRealm and
            // SongDownloadRealm.
            schema.get("SongSearchRealm").addField("favorite", boolean.class);
            schema.get("SongDownloadRealm").addField("favorite", boolean.class);
            oldVersion++;
        }
        if (oldVersion == 3) {
        }
    }
}
