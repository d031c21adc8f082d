package com.studio.khmer.music.debug.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;

import brameno.library.realm.RealmDAO;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

/** Runs the app while ExoPlayer works on its own threads; taps a song row as a user does. */
public final class Playback {

    private Playback() {
    }

    /** Runs the main looper (and the services the app starts) in 20 ms steps until done holds. */
    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            AppHost.run(RuntimeEnvironment.getApplication(), Duration.ofMillis(20));
            Thread.sleep(2);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Until the service plays the song at this queue position, prepared with its duration. */
    public static void runUntilPlaying(int position) throws InterruptedException {
        runUntil(() -> MusicService.state == MusicService.State.Playing && MusicService.songPlaying.getPosition() == position
                && MusicService.mediaPlayer != null && MusicService.mediaPlayer.getDuration() > 0);
    }

    /** Taps the first song row of the shown song list (storage permission granted) and plays it. */
    public static RecyclerView tapFirstSong(View screen) throws InterruptedException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RecyclerView list = songList(screen);
        list.getChildAt(0).performClick();
        runUntilPlaying(0);
        return list;
    }

    /** Song id of the catalogue, as the app keeps it. */
    public static Song song(int id) {
        return new RealmDAO<>(SongSearchRealm.class).findById(id).getSong();
    }

    /** Song id with a file the server doesn't have. */
    public static Song missing(int id) {
        Song song = song(id);
        song.setSongUrl("missing-" + id + ".wav");
        return song;
    }

    /** Saves the queue and asks the service to play it, as SongController does. */
    public static void play(int position, Song... songs) {
        new SongPlaying(Arrays.asList(songs), position, "PAGE_MIX_SONG").save(RuntimeEnvironment.getApplication());
        PlayerHelper.playTrack(RuntimeEnvironment.getApplication());
    }

    /** The first shown list of song rows. */
    public static RecyclerView songList(View view) {
        if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getChildCount() > 0
                && ((RecyclerView) view).getChildAt(0).findViewById(R.id.btnMoreAction) != null) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView list = songList(((ViewGroup) view).getChildAt(i));
            if (list != null) {
                return list;
            }
        }
        return null;
    }
}
