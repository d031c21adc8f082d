/*
 * Imports a bundled database from a zip archive into Realm. importDatabase unzips the archive into
 * the app's files directory, reads the extracted file named after the archive's base name and
 * Base64-decodes it into JSON. It parses that JSON as a LocalDB whose songs, albums, productions
 * and singers are saved through one RealmDAO each. After the save it records the last song id,
 * deletes both the extracted file and the archive, and marks the local database as initialised
 * under the archive's name.
 */
package com.studio.khmer.music.debug.dao.realm.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.studio.khmer.music.debug.dao.model.LocalDB;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;

import java.io.File;
import java.io.IOException;

import brameno.library.base.MyApplication;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;
import brameno.library.utils.MyBase64Utils;
import brameno.library.utils.UnzipUtility;
import brameno.library.utils.Utils;

import org.apache.commons.io.FilenameUtils;

public class DBGenerator {

    /**
     * Unzips the given file, decodes the bundled database and saves it into Realm.
     *
     * @return true if the data was imported
     */
    public static boolean importDatabase(Context context, File filepath) {
        // For an archive named songs.zip this is songs, the name of the file read after unzipping.
        String fileName = FilenameUtils.getBaseName(filepath.getName());
        String outPath = context.getFilesDir().getAbsolutePath();
        try {
            final long timing = System.currentTimeMillis();
            UnzipUtility unzipUtil = new UnzipUtility();
            unzipUtil.unzip(filepath.getPath(), outPath);
            String jsonB64 = Utils.readFileContents(context, fileName);
            // Empty file content skips the import, and the method returns false without deleting
            // anything.
            if (!TextUtils.isEmpty(jsonB64)) {
                String json = MyBase64Utils.decode(jsonB64);

                // This Gson leaves out any field named favorite or order and is used only to
                // reserialize the songs below; LocalDB itself is parsed with the shared Gson.
                Gson gson = new GsonBuilder().setExclusionStrategies(new FavoriteOrderExclusionStrategy()).create();
                LocalDB localDB = MyApplication.getGson().fromJson(json, LocalDB.class);
                RealmDAO<SongSearchRealm> songDAO = new RealmDAO<>(SongSearchRealm.class);
                RealmDAO<AlbumRealm> albumDAO = new RealmDAO<>(AlbumRealm.class);
                RealmDAO<ProductionRealm> productionDAO = new RealmDAO<>(ProductionRealm.class);
                RealmDAO<SingerRealm> singerDAO = new RealmDAO<>(SingerRealm.class);
                try {

                // Row counts before the save, written to the debug log.
                Log.d("LOG >> songDAO >> " + songDAO.findAll().size());
                Log.d("LOG >> albumDAO >> " + albumDAO.findAll().size());
                Log.d("LOG >> productionDAO >> " + productionDAO.findAll().size());
                Log.d("LOG >> singerDAO >> " + singerDAO.findAll().size());

                //save to realm
                songDAO.saveJson(gson.toJson(localDB.getSongs()));
                // Unlike the songs, which reach saveJson as JSON without favorite or order, the
                // other three lists are saved as parsed objects.
                albumDAO.saveList(localDB.getAlbums());
                productionDAO.saveList(localDB.getProductions());
                singerDAO.saveList(localDB.getSingers());

                // The id of the row that findLast returns is stored as the last song id in the
                // database preference.
                SongSearchRealm songSearchRealm = songDAO.findLast();
                if (songSearchRealm != null) {
                    com.studio.khmer.music.debug.base.MyApplication.getDatabasePreference().setLastSongId(songSearchRealm.getId()).save(context);
                }

                } finally {
                // The DAOs close whether or not saving threw; an exception other than IOException
                // still leaves the method after this block.
                songDAO.close();
                albumDAO.close();
                productionDAO.close();
                singerDAO.close();
                }


                Log.info("LOG >> Save all song to realm >> time >> " + (System.currentTimeMillis() - timing));

                // Files are deleted and the preferences marked only after a save that did not
                // throw.
                Utils.deleteFile(context, fileName);
                Utils.deleteFile(context, filepath.getName());
                com.studio.khmer.music.debug.base.MyApplication.getDatabasePreference().setInitedLocalDB(true);
                com.studio.khmer.music.debug.base.MyApplication.getDatabasePreference().setDbName(filepath.getName());
                com.studio.khmer.music.debug.base.MyApplication.getDatabasePreference().save(context);
                return true;
            }
        } catch (IOException e) {
            // Only IOException is caught; it is logged and turned into a false result.
            Log.error(e);
        }
        return false;
    }

}
