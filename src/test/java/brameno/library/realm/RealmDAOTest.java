/*
 * Robolectric tests of RealmDAO's query builders, run against the catalogue that DbWork imports
 * before each test. Each test turns the matching rows into an ordered id list and compares it with
 * the expected ids.
 */
package brameno.library.realm;

import static org.junit.Assert.assertEquals;

import com.studio.khmer.music.debug.AppTestRunner;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.work.DbWork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;

/** The query rules of the song, album and singer lists, on the bundled catalogue (songs 1-12, three per album). */
@RunWith(AppTestRunner.class)
public class RealmDAOTest {

    private Realm realm;

    @Before
    public void importCatalogue() {
        DbWork.importDatabase(RuntimeEnvironment.getApplication());
        realm = new RealmDAO<>(SongSearchRealm.class).getRealm();
    }

    @Test
    public void emptySearchTextTakesTheRemainderHeldInATextOrEqualToANumber() {
        // a singer's songs, and the albums of one production
        assertEquals(Arrays.asList(2, 6, 10), ids(RealmDAO.buildSearchQuery(realm, SongSearchRealm.class,
                "", new String[]{"title"}, true, "Chan Mealea", Case.SENSITIVE, null)));
        // For albums the value 2 is matched against the numeric productionId by equality, so only
        // albums 3 and 4 match.
        List<Integer> albums = new ArrayList<>();
        for (AlbumRealm album : RealmDAO.buildSearchQuery(realm, AlbumRealm.class,
                "", new String[]{"productionId"}, false, "2", Case.SENSITIVE, null).findAll()) {
            albums.add(album.getId());
        }
        assertEquals(Arrays.asList(3, 4), albums);
    }

    @Test
    public void blockQueriesLeaveOutEqualOrHoldingValuesInAnyCase() {
        // setContain(true) makes this block drop any title holding remix; the other blocks drop
        // only equal values.
        RealmBlockQuery remix = new RealmBlockQuery("title", "remix");
        remix.setContain(true);
        // The blocks are titles holding remix, album 1, one exact title, and a field that does not
        // exist, which must not break the query.
        List<RealmBlockQuery> blocks = Arrays.asList(remix, new RealmBlockQuery("albumId", "1"),
                new RealmBlockQuery("title", "keo sophal_mlob doung"), new RealmBlockQuery("noSuchField", "x"));
        // From twelve songs, album 1 removes songs 1 to 3, and the two title blocks remove 6 and
        // 11 between them, leaving seven ids.
        assertEquals(Arrays.asList(4, 5, 7, 8, 9, 10, 12), ids(RealmDAO.buildSearchQuery(realm, SongSearchRealm.class,
                "", new String[]{"title", "album"}, false, null, Case.SENSITIVE, blocks)));
    }

    @Test
    public void fieldConditionsAreJoinedByOrAndANumberTakesAComparison() {
        // albumId 3 or 4 covers songs 7 to 12, three per album, which shows that the conditions
        // are joined with OR, not AND.
        assertEquals(Arrays.asList(7, 8, 9, 10, 11, 12), ids(RealmDAO.buildFieldQuery(realm, SongSearchRealm.class, Case.SENSITIVE,
                Arrays.asList(new RealmFieldNameAndValue("albumId", "3"), new RealmFieldNameAndValue("albumId", "4")))));
        // A value starting with >= is read as a comparison on the numeric listening field, keeping
        // songs listened to 100 times or more.
        assertEquals(Arrays.asList(1, 4, 7, 12), ids(RealmDAO.buildFieldQuery(realm, SongSearchRealm.class, Case.SENSITIVE,
                Arrays.asList(new RealmFieldNameAndValue("listening", ">=100")))));
    }

    /**
     * Runs the query and collects the ids in the order findAll returns them, which the list
     * assertions rely on.
     */
    private static List<Integer> ids(RealmQuery<SongSearchRealm> query) {
        List<Integer> ids = new ArrayList<>();
        for (SongSearchRealm song : query.findAll()) ids.add(song.getId());
        return ids;
    }
}
