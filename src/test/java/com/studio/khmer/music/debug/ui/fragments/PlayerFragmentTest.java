/*
 * Tests the full player screen and the mini player against MusicService's static state. Each test
 * starts playback first, then `openPlayer` builds PlayerActivity from the next activity intent
 * Robolectric recorded, so that intent must be pending. Playback's `runUntil` and
 * `runUntilPlaying` wait for a condition instead of a fixed time, because playback state and the
 * screen text change asynchronously. The tests check button control of playback and the queue,
 * seeking and times, setting toggles, taps made right after a track change, the related-albums
 * chips, and the mini player.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.material.chip.ChipGroup;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.player.SongPlaying;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/** The full player screen and the mini player. */
public class PlayerFragmentTest extends AppTest {

    private static PlayerActivity openPlayer() throws InterruptedException {
        // Building from the recorded intent passes the extras the app sent, and setup runs create,
        // start and resume.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        // Waits on a condition that holds at once, so the new activity gets a pass of the loop
        // before the screen is read.
        Playback.runUntil(() -> true);
        return player;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String playingTitle() {
        return MusicService.songPlaying.getCurrentSong().getTitle();
    }

    @Test
    public void thePlayerShowsThePlayingSongAndItsQueueAndItsButtonsControlPlayback() throws Exception {
        Playback.tapFirstSong(startToMain().getWindow().getDecorView());
        PlayerActivity player = openPlayer();
        View screen = player.findViewById(R.id.layoutPlayer);
        assertEquals(playingTitle(), text(screen, R.id.txtTitle));
        // The player's song list must hold the whole queue SongPlaying saved.
        assertEquals(SongPlaying.loadState(app()).getSongList().size(),
                ((PlayerFragment) player.getSupportFragmentManager().findFragmentById(R.id.contentFragment)).songAdapter.getItemCount());

        screen.findViewById(R.id.btnPlayPause).performClick();
        Playback.runUntil(() -> MusicService.state == MusicService.State.Paused);
        screen.findViewById(R.id.btnPlayPause).performClick();
        Playback.runUntil(() -> MusicService.mediaPlayer.isPlaying());
        screen.findViewById(R.id.btnNext).performClick();
        Playback.runUntilPlaying(1);
        // The title on screen updates after the service moves on, so the test waits for it to
        // match the new song.
        Playback.runUntil(() -> playingTitle().equals(text(screen, R.id.txtTitle)));
        screen.findViewById(R.id.btnPrevious).performClick();
        // Previous returns to index 0 and Stop then ends in the Stopped state.
        Playback.runUntilPlaying(0);
        screen.findViewById(R.id.btnStop).performClick();
        Playback.runUntil(() -> MusicService.state == MusicService.State.Stopped);
    }

    @Test
    public void draggingTheSeekBarSeeksAndTheTimesShowPositionAndDuration() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1));
        Playback.runUntilPlaying(0);
        View screen = openPlayer().findViewById(R.id.layoutPlayer);
        SeekBar seekBar = screen.findViewById(R.id.seekBar);

        seekBar.setProgress(50);
        // setProgress alone does not count as a user drag, so the listener is called with fromUser
        // true. The asserted numbers fit a 0-100 scale: 50 of a 4000 ms song is 2000 ms, shown as
        // 0:02 against an end time of 0:04.
        shadowOf(seekBar).getOnSeekBarChangeListener().onProgressChanged(seekBar, 50, true);
        assertEquals(2000, MusicService.mediaPlayer.getCurrentPosition());
        Playback.runUntil(() -> text(screen, R.id.txtTimeStart).equals("0:02"));
        assertEquals("0:04", text(screen, R.id.txtTimeEnd));
    }

    @Test
    public void shuffleRepeatAndMuteButtonsToggleTheirSettings() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1));
        Playback.runUntilPlaying(0);
        View screen = openPlayer().findViewById(R.id.layoutPlayer);

        screen.findViewById(R.id.btnShuffle).performClick();
        // The repeat click is asserted to turn autoplay off, while shuffle turns on.
        screen.findViewById(R.id.btnRepeat).performClick();
        assertTrue(MyApplication.getSettingPlayer().isShuffle());
        assertFalse(MyApplication.getSettingPlayer().isAutoPlay());
        screen.findViewById(R.id.btnVolume).performClick();
        // The volume button toggles mute on, and the next click turns it off.
        assertTrue(MusicService.mediaPlayer.isMuted());
        screen.findViewById(R.id.btnVolume).performClick();
        assertFalse(MusicService.mediaPlayer.isMuted());
    }

    @Test
    public void pauseRightAfterNextPausesTheNewSong() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1), Playback.song(2));
        Playback.runUntilPlaying(0);
        View screen = openPlayer().findViewById(R.id.layoutPlayer);

        screen.findViewById(R.id.btnNext).performClick();
        Playback.runUntilPlaying(1);
        screen.findViewById(R.id.btnPlayPause).performClick();
        // Both the service state and the media player must show the pause, so the click acts on
        // the song Next just started.
        Playback.runUntil(() -> MusicService.state == MusicService.State.Paused && !MusicService.mediaPlayer.isPlaying());
    }

    @Test
    public void muteRightAfterPreviousMutesTheNewSong() throws Exception {
        startToMain();
        // The queue starts at index 1 (song 2), so Previous goes back to song 1.
        Playback.play(1, Playback.song(1), Playback.song(2));
        Playback.runUntilPlaying(1);
        View screen = openPlayer().findViewById(R.id.layoutPlayer);

        screen.findViewById(R.id.btnPrevious).performClick();
        // Runs the app with no time passing, so the mute click comes right after Previous.
        AppHost.run(app(), Duration.ZERO);
        screen.findViewById(R.id.btnVolume).performClick();
        assertTrue(MusicService.mediaPlayer.isMuted());
    }

    @Test
    public void onEachPreparedSongTheOtherAlbumsOfItsProductionAreOfferedAndMoreOpensTheSongMenu() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1), Playback.song(2));
        Playback.runUntilPlaying(0);
        Activity player = openPlayer();
        // The queue moves on to index 1 while the player is open, so the related albums shown are
        // those of the second prepared song.
        Playback.runUntilPlaying(1);

        View related = player.findViewById(R.id.relatedAlbumView);
        Playback.runUntil(() -> related.getVisibility() == View.VISIBLE);
        ChipGroup chips = related.findViewById(R.id.chipGroup);
        // That song's production has exactly one other album, so one chip.
        assertEquals(1, chips.getChildCount());
        assertEquals("Angkor Sound Vol. 2", ((TextView) chips.getChildAt(0)).getText().toString());

        player.findViewById(R.id.btnMore).performClick();
        // More opens the song menu as a popup window.
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void theMiniPlayerShowsThePlayingSongMovesOnAndOpensThePlayer() throws Exception {
        MainActivity main = startToMain();
        Playback.tapFirstSong(main.getWindow().getDecorView());
        shadowOf(app()).getNextStartedActivity();
        View mini = main.findViewById(R.id.layoutSmallController);
        // Waits until the mini player is on screen and shows the playing song.
        Playback.runUntil(() -> mini.isShown() && playingTitle().equals(text(mini, R.id.txtTitle)));

        mini.findViewById(R.id.btnNext).performClick();
        Playback.runUntilPlaying(1);
        Playback.runUntil(() -> playingTitle().equals(text(mini, R.id.txtTitle)));
        ((View) mini.getParent()).performClick();
        assertEquals(PlayerActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }
}
