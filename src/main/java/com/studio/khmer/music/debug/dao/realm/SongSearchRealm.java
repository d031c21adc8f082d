/*
 * Realm row for a searchable song, with conversion to and from the network Song model and static
 * helpers that pick random songs. getRandomMixSong and getRandomOldSong each build a RealmQuery,
 * one from the home screen's mix song ids and one from albums of old productions. Each hands that
 * query to getRandomSong, which samples row indexes at random and reloads those ids with a
 * randomly chosen field name and Sort. Rows are copied into plain Song objects before the helpers
 * close their DAOs, so callers get data that outlives the Realm instances.
 */
package com.studio.khmer.music.debug.dao.realm;

import android.util.TimingLogger;

import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.network.model.Song;

import io.realm.Case;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.TimingLoggerUtil;

import org.apache.commons.lang3.RandomUtils;

/**
 * The fixed Realm class name is the string MyMigration uses to look this table up in the schema.
 */
@RealmClass(name = "SongSearchRealm")
public class SongSearchRealm extends RealmObject implements Serializable {

    @RealmField(name = "album")
    @Required
    private String album;

    @RealmField(name = "albumId")
    private int albumId;

    @RealmField(name = "albumUrl")
    @Required
    private String albumUrl;

    @RealmField(name = "downloading")
    private long downloading;

    @RealmField(name = "duration")
    private String duration;

    /**
     * Primary key, so two rows never share an id; getRandomSong reloads its picked rows through
     * queryByIds on this field.
     */
    @PrimaryKey
    @RealmField(name = "id")
    private int id;

    @RealmField(name = "listening")
    private long listening;

    @RealmField(name = "productionUrl")
    @Required
    private String productionUrl;

    @RealmField(name = "size")
    private String size;

    @RealmField(name = "songUrl")
    @Required
    private String songUrl;

    @RealmField(name = "title")
    @Required
    private String title;

    /**
     * Creation time in milliseconds, stamped by both constructors; getSong does not copy it, and
     * the database import drops it from the song JSON.
     */
    @RealmField(name = "order")
    private long order;

    /**
     * Added to existing files by MyMigration's version 2 step, and also dropped from the song JSON
     * during import.
     */
    @RealmField(name = "favorite")
    private boolean favorite;


    /**
     * Public no-argument constructor, which Realm needs to create objects; it starts both counters
     * at zero and order at the current time.
     */
    public SongSearchRealm() {
        setListening(0);
        setDownloading(0);
        setOrder(System.currentTimeMillis());
    }

    /**
     * The counters are zeroed first and then overwritten by the song's values; the stored title is
     * the song's full title, not its plain title.
     */
    public SongSearchRealm(Song song) {
        setListening(0);
        setDownloading(0);
        setOrder(System.currentTimeMillis());

        setId(song.getId());
        setTitle(song.getFullTitle());
        setAlbum(song.getAlbum());
        setListening(song.getListening());
        setDownloading(song.getDownloading());
        setAlbumUrl(song.getAlbumUrl());
        setSongUrl(song.getSongUrl());
        setSize(song.getSize());
        setDuration(song.getDuration());
        setAlbumId(song.getAlbumId());
        setProductionUrl(song.getProductionUrl());
        setFavorite(song.isFavorite());
    }

    public String getAlbum() {
        return album;
    }

    public int getAlbumId() {
        return albumId;
    }

    public String getAlbumUrl() {
        return albumUrl;
    }

    public long getDownloading() {
        return downloading;
    }

    public String getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public long getListening() {
        return listening;
    }

    public long getOrder() {
        return order;
    }

    public String getProductionUrl() {
        return productionUrl;
    }

    public String getSize() {
        return size;
    }

    /**
     * Builds a new detached Song that stays usable after the Realm closes; order is not carried
     * over, and the title is whatever was stored, which the Song constructor fills from
     * getFullTitle.
     */
    public Song getSong() {
        Song song = new Song();

        song.setId(getId());
        song.setTitle(getTitle());
        song.setAlbum(getAlbum());
        song.setListening(getListening());
        song.setDownloading(getDownloading());
        song.setAlbumUrl(getAlbumUrl());
        song.setSongUrl(getSongUrl());
        song.setSize(getSize());
        song.setDuration(getDuration());
        song.setProductionUrl(getProductionUrl());
        song.setAlbumId(getAlbumId());
        song.setFavorite(isFavorite());

        return song;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public String getTitle() {
        return title;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setAlbumId(int albumId) {
        this.albumId = albumId;
    }

    public void setAlbumUrl(String albumUrl) {
        this.albumUrl = albumUrl;
    }

    public void setDownloading(long downloading) {
        this.downloading = downloading;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListening(long listening) {
        this.listening = listening;
    }

    public void setOrder(long order) {
        this.order = order;
    }

    public void setProductionUrl(String productionUrl) {
        this.productionUrl = productionUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Serializes this object with the shared Gson from the library application class, not from
     * this app's MyApplication.
     */
    public String toJson() {
        return brameno.library.base.MyApplication.getGson().toJson(this);
    }

    /**
     * Samples at most limit song ids from the rows matched by the home screen's mix song ids.
     */
    public static List<Song> getRandomMixSong(int limit) {
        TimingLogger timings = TimingLoggerUtil.createTimingLogger("getMixSong");

        // ids is null when no home data is loaded, and it is passed on to buildSearchQuery as it
        // is.
        List ids = MyApplication.getHome() == null ? null : MyApplication.getHome().getMixSongIds();
        timings.addSplit("task 0");

        RealmDAO<SongSearchRealm> songDAO = new RealmDAO<>(SongSearchRealm.class);
        String[] fieldNames = {"title", "album"};
        String value = SongSearchRealm.getRandomField();
        Sort sort = SongSearchRealm.getRandomSort();
        // The query uses an empty search string over title and album, case-sensitive, with the mix
        // ids; getRandomSong samples from whatever rows it matches.
        List<Song> songList = getRandomSong(songDAO, RealmDAO.buildSearchQuery(songDAO.getRealm(), SongSearchRealm.class, "", fieldNames, false, "", Case.SENSITIVE, ids), limit, value, sort);

        timings.addSplit("task 1");
        timings.dumpToLog();

        // Closed only after getRandomSong has copied the rows into Song objects, because Realm
        // objects can't be read once their instance is closed.
        songDAO.close();

        return songList;
    }

    /**
     * Samples songs whose album belongs to one of the home screen's old production ids.
     */
    public static List<Song> getRandomOldSong(int limit) {
        TimingLogger tag = TimingLoggerUtil.createTimingLogger("getMixOldSong");
        RealmDAO<AlbumRealm> albumDAO = new RealmDAO<>(AlbumRealm.class);
        List<Integer> oldProductionIds = MyApplication.getHome().getOldProductionIds();
        // Albums are looked up by productionId among the old production ids, and each one becomes
        // an albumId name/value pair with its id as a string.
        RealmResults<AlbumRealm> realmResults = albumDAO.queryByIds(oldProductionIds, "productionId", null, Sort.ASCENDING);
        List<RealmFieldNameAndValue> realmFieldNameAndValues = new ArrayList<>();
        if (realmResults != null) {
            for (AlbumRealm o : realmResults) {
                realmFieldNameAndValues.add(new RealmFieldNameAndValue("albumId", String.valueOf(o.getId())));
            }
        }

        tag.addSplit("task 0");

        RealmDAO<SongSearchRealm> songSearchDAO = new RealmDAO<>(SongSearchRealm.class);
        String value = SongSearchRealm.getRandomField();
        Sort sort = SongSearchRealm.getRandomSort();
        // The pairs from all matching albums form the field query that getRandomSong samples from.
        List<Song> songList = getRandomSong(songSearchDAO, RealmDAO.buildFieldQuery(songSearchDAO.getRealm(), SongSearchRealm.class, Case.SENSITIVE, realmFieldNameAndValues), limit, value, sort);

        tag.addSplit("task 1");
        tag.dumpToLog();

        albumDAO.close();
        // Both DAOs close only after the songs have been copied out.
        songSearchDAO.close();

        return songList;
    }

    /**
     * Draws random row indexes from the query's results and collects their ids. It then reloads
     * those ids through queryByIds with the given value and sort and copies each row into a Song.
     * Indexes are drawn with replacement, so one id can be picked more than once.
     */
    private static List<Song> getRandomSong(RealmDAO<SongSearchRealm> realmDAO, RealmQuery<SongSearchRealm> query, int limit, String value, Sort sort) {
        RealmResults<SongSearchRealm> results = query.findAll();
        List<Integer> songIds = new ArrayList<>();
        int max = results.size();
        // When the result count is at most limit - 2, limit shrinks to count - 3. For limit 10 and
        // 5 rows it becomes 2; for limit 10 and 3 or fewer rows it is zero or negative, so the
        // loop draws nothing.
        if (max <= (limit - 2)) {
            limit = max - 3;
        }
        Random random = new Random();
        for (int i = 0; i < limit; i++) {
            // Math.max keeps the bound at least 1 because Random.nextInt throws for 0. With limit
            // 1 and no rows, the drawn index 0 then fails the lookup below.
            int index = random.nextInt(Math.max(max, 1));
            // A failed lookup or a null row is skipped, so fewer ids than limit can be collected.
            try {
                songIds.add(results.get(index).getId());
            } catch (IndexOutOfBoundsException | NullPointerException ie) {
            }
        }
        RealmResults<SongSearchRealm> songSearchRealms = realmDAO.queryByIds(songIds, "id", value, sort);
        List<Song> songList = new ArrayList<>();
        // A null result from queryByIds yields an empty list.
        if (songSearchRealms != null) {
            for (SongSearchRealm o : songSearchRealms) {
                songList.add(o.getSong());
            }
        }
        return songList;
    }

    /**
     * Returns one of four field names with equal chance; both public helpers pass it to
     * getRandomSong as value.
     */
    public static String getRandomField() {
        String[] fields = {"title", "duration", "size", "albumId"};
        Random rand = new Random();
        int index = rand.nextInt(fields.length);
        return fields[index];
    }

    public static Sort getRandomSort() {
        try {
            // RandomUtils.nextInt() from commons-lang3 returns a non-negative int, so its parity
            // alone picks ascending or descending about evenly.
            int r = RandomUtils.nextInt();
            return r % 2 == 0 ? Sort.ASCENDING : Sort.DESCENDING;
        } catch (NoSuchMethodError err) {
            return Sort.ASCENDING;
        }
    }
}
