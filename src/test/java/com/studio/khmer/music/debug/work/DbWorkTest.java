/*
 * Follows the catalogue database through the stored Realm rows, the server's request count for the
 * database file and the saved DatabasePreference. The first test goes through the app's normal
 * start and then a second home task. The second test seeds a Home by hand and calls
 * DbWork.checkDatabaseUpdate directly, with no start at all.
 */
package com.studio.khmer.music.debug.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.model.DatabasePreference;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.services.TaskHomeIntentService;

import org.junit.Test;

import java.time.Duration;

import brameno.library.realm.RealmDAO;

/** The catalogue database, imported from the bundled file and updated from the server. */
public class DbWorkTest extends AppTest {

    @Test
    public void firstStartImportsTheCatalogueAndDownloadsTheHomesDatabaseOnceAndAStartAfterDoesNeither() {
        startToMain();
        assertEquals(12, new RealmDAO<>(SongSearchRealm.class).findAll().size());
        assertEquals(4, new RealmDAO<>(AlbumRealm.class).findAll().size());
        assertEquals(2, new RealmDAO<>(ProductionRealm.class).findAll().size());
        assertEquals(4, new RealmDAO<>(SingerRealm.class).findAll().size());
        assertEquals(1, server.requestCount("db/catalogue-1.bin"));
        DatabasePreference saved = DatabasePreference.load(app());
        assertTrue(saved.isInitedLocalDB());
        assertEquals("catalogue-1.bin", saved.getDbName());

        // a changed row shows whether a later start imports again
        RealmDAO<SongSearchRealm> songs = new RealmDAO<>(SongSearchRealm.class);
        // Copies song 1 with listening set to 0 and saves it; 0 still being there after the second
        // run, together with the unchanged request count, shows that run neither downloaded nor
        // imported.
        SongSearchRealm song = new SongSearchRealm(songs.findById(1).getSong());
        song.setListening(0);
        songs.save(song);
        TaskHomeIntentService.start(app());
        AppHost.run(app(), Duration.ofSeconds(1));
        assertEquals(1, server.requestCount("db/catalogue-1.bin"));
        assertEquals(0, songs.findById(1).getListening());
    }

    @Test
    public void aFailedDownloadImportsNothingAndKeepsTheSavedName() {
        Home.App settings = new Home.App();
        settings.setDatabaseName("catalogue-2.bin");
        // Points the download at the test server: the base URL with "api/v2/" replaced by
        // "db/catalogue-2.bin".
        settings.setDatabaseUrl(server.baseUrl().replace("api/v2/", "db/catalogue-2.bin"));
        Home home = new Home();
        home.setApp(settings);
        home.persist(app());
        MyApplication.setHome(home);

        DbWork.checkDatabaseUpdate(app());
        // Checked straight after the call, with no AppHost.run, so the request is made within
        // checkDatabaseUpdate.
        assertEquals(1, server.requestCount("db/catalogue-2.bin"));
        assertEquals(0, new RealmDAO<>(SongSearchRealm.class).findAll().size());
        DatabasePreference saved = DatabasePreference.load(app());
        // After the failure the preference stays as on a fresh install: not initialised and with
        // no database name.
        assertFalse(saved.isInitedLocalDB());
        assertNull(saved.getDbName());
    }
}
