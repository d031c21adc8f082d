/*
 * Holds the current play queue, the index of the playing song and the page that started it. It
 * persists all three as JSON in a file named SongPlaying, through BaseGson.toJson and the app's
 * Gson instance. Lombok's @Data supplies the getters and setters used here. When nothing is saved,
 * or the queue is empty with no position, it falls back to 100 random songs from SongSearchRealm,
 * starting at index 0, and saves that at once.
 */
package com.studio.khmer.music.debug.player;

import android.content.Context;

import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;
import lombok.Data;

@Data
public class SongPlaying extends BaseGson {
    /**
     * -1 means no song has been chosen yet.
     */
    private int position = -1;
    private List<Song> songList = new ArrayList<>();
    private String fromPage = "PAGE_UNKNOWN";

    public SongPlaying() {
    }

    public SongPlaying(List<Song> songList, int position, String fromPage) {
        setPosition(position);
        setSongList(songList);
        setFromPage(fromPage);
    }

    public Song getCurrentSong() {
        // Refills only when position is -1 and the list is null or empty. A list with an
        // out-of-range position is left alone and yields null below.
        if (position == -1 && (songList == null || songList.size() == 0)) {
            setSongList(SongSearchRealm.getRandomMixSong(100));
            setPosition(0);
            setFromPage("MUSIC");
            save(MyApplication.context);
        }
        if (songList == null || position < 0 || position >= songList.size()) {
            return null;
        }
        return songList.get(position);
    }

    public void next() {
        // Wraps to the first song after the last.
        position++;
        if (position >= songList.size()) {
            position = 0;
        }
    }

    public void previous() {
        position--;
        if (position < 0) {
            // Wraps to the last index; with an empty list, position ends at -1.
            position = songList.size();
            position--;
        }
    }


    public static void saveState(Context context, SongPlaying playingResult) {
        Utils.writeFile(context, "SongPlaying", playingResult.toJson());
    }

    public static SongPlaying loadState(Context context) {
        // When the file yields no object, Gson returns null, which leads to the random fallback
        // below.
        SongPlaying songPlaying = MyApplication.getGson().fromJson(Utils.readFileContents(context, "SongPlaying"), SongPlaying.class);
        if (songPlaying == null) {
            songPlaying = new SongPlaying();
            songPlaying.setSongList(SongSearchRealm.getRandomMixSong(100));
            songPlaying.setPosition(0);
            songPlaying.setFromPage("MUSIC");
            songPlaying.save(MyApplication.context);
        }
        return songPlaying;
    }

    public void shuffle() {
        // The result goes straight into position, so its range depends on Utils.randomInt.
        int position = Utils.randomInt(songList.size());
        setPosition(position);
    }

    public void save(Context context) {
        SongPlaying.saveState(context, this);
    }


}
