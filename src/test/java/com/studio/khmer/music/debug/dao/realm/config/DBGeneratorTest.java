/*
 * Checks that an import from a file that doesn't exist, or that isn't a zip archive, returns false
 * and adds no songs to the Realm store. It also checks that the saved database preference stays
 * uninitialised and has no name.
 */
package com.studio.khmer.music.debug.dao.realm.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.studio.khmer.music.debug.AppTestRunner;
import com.studio.khmer.music.debug.dao.model.DatabasePreference;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import brameno.library.realm.RealmDAO;

@RunWith(AppTestRunner.class)
public class DBGeneratorTest {

    @Test
    public void aMissingOrCorruptDatabaseFileImportsNothingAndLeavesTheFlags() throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        File corrupt = new File(app.getFilesDir(), "corrupt.bin");
        // Plain text bytes, which a zip reader can't open.
        Files.write(corrupt.toPath(), "no zip".getBytes(StandardCharsets.UTF_8));

        assertFalse(DBGenerator.importDatabase(app, new File(app.getFilesDir(), "missing.bin")));
        assertFalse(DBGenerator.importDatabase(app, corrupt));
        // Neither failed import may leave a song in the table.
        assertEquals(0, new RealmDAO<>(SongSearchRealm.class).findAll().size());
        DatabasePreference saved = DatabasePreference.load(app);
        assertFalse(saved.isInitedLocalDB());
        assertNull(saved.getDbName());
    }
}
