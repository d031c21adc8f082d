/*
 * Imports the bundled song database, sets a home whose mix blocks name album 1, and asks for a
 * random mix of 500 songs. The mix must not be empty, must hold at most six songs and must have
 * none from album 1. The home is set through MyApplication before the mix is asked for.
 */
package com.studio.khmer.music.debug.dao.realm;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.studio.khmer.music.debug.AppTestRunner;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.work.DbWork;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import brameno.library.model.RealmBlockQuery;

@RunWith(AppTestRunner.class)
public class SongSearchRealmTest {

    @Test
    public void theMixLeavesOutTheHomesMixBlocksAndDrawsAtMostThreeLessThanItMatches() {
        DbWork.importDatabase(RuntimeEnvironment.getApplication());
        Home home = new Home();
        home.setMixSongIds(Collections.singletonList(new RealmBlockQuery("albumId", "1")));
        MyApplication.setHome(home);

        List<Song> mix = SongSearchRealm.getRandomMixSong(500);
        assertFalse(mix.isEmpty());
        // The 500 asked for is not what comes back: the test expects six songs at most.
        assertTrue(mix.size() <= 6);
        for (Song song : mix) {
            assertTrue(song.getTitle(), song.getAlbumId() != 1);
        }
    }
}
