package com.studio.khmer.music.debug.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;

import org.junit.Test;

import brameno.library.utils.Utils;

/** The playback engine: playing a song list, the queue, errors, the notification and media keys. */
public class MusicServiceTest extends AppTest {

    @Test
    public void tappingASongRowPlaysTheListFromThatSongAndOpensThePlayer() throws Exception {
        RecyclerView list = Playback.tapFirstSong(startToMain().getWindow().getDecorView());
        Playback.runUntil(() -> server.requestCount("songs/increase-listening") == 1);

        assertEquals(PlayerActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        SongPlaying saved = SongPlaying.loadState(app());
        assertEquals(list.getAdapter().getItemCount(), saved.getSongList().size());
        Song song = saved.getCurrentSong();
        assertEquals(song.getDuration(), Utils.formatDuration(MusicService.mediaPlayer.getDuration()));
        assertEquals(song.getTitle(), MusicService.songPlaying.getCurrentSong().getTitle());
    }
}
