/*
 * Drives the music service end to end under Robolectric. Each test opens the main screen and hands
 * a queue to the service, either through Playback.play or by tapping a song row. It then pumps the
 * looper with Playback.runUntil until MusicService's static state, songPlaying and mediaPlayer
 * reach the expected values. Those statics are shared between the service and the test, so
 * assertions read them directly after each wait. Listens are counted as fake-server requests to
 * songs/increase-listening, read before the action and compared after it. Notification buttons are
 * exercised by inflating the posted notification's big view and clicking its views.
 */
package com.studio.khmer.music.debug.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowPowerManager;

import brameno.library.utils.Utils;

/** The playback engine: playing a song list, the queue, errors, the notification and media keys. */
public class MusicServiceTest extends AppTest {

    @Test
    public void tappingASongRowPlaysTheListFromThatSongAndOpensThePlayer() throws Exception {
        // The count is taken before the tap, so the assertion measures only this play's report and
        // not earlier start-up traffic.
        int listens = server.requestCount("songs/increase-listening");
        RecyclerView list = Playback.tapFirstSong(startToMain().getWindow().getDecorView());
        assertEquals(listens + 1, server.requestCount("songs/increase-listening"));

        // The row tap must launch PlayerActivity as well as start playback.
        assertEquals(PlayerActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        SongPlaying saved = SongPlaying.loadState(app());
        // The saved queue holds the whole shown list, not just the tapped song, so its size equals
        // the adapter's item count.
        assertEquals(list.getAdapter().getItemCount(), saved.getSongList().size());
        Song song = saved.getCurrentSong();
        // Compares the song's stored duration text with the player's duration in milliseconds
        // formatted by Utils.formatDuration. This only holds once the media is prepared, which
        // runUntilPlaying waits for.
        assertEquals(song.getDuration(), Utils.formatDuration(MusicService.mediaPlayer.getDuration()));
        assertEquals(song.getTitle(), MusicService.songPlaying.getCurrentSong().getTitle());
        // Playback must hold a wake lock; Robolectric records the latest one taken.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void aSongThatEndsGivesWayToTheNextAndPreviousGoesBackRoundTheQueue() throws Exception {
        startToMain();
        // Queue of songs 1, 2 and 3, starting at position 0.
        Playback.play(0, Playback.song(1), Playback.song(2), Playback.song(3));
        Playback.runUntilPlaying(0);
        // Reaching position 1 with no call in between shows that song 1 ended by itself and the
        // service moved on.
        Playback.runUntilPlaying(1);

        PlayerHelper.playPreviousTrack(app());
        Playback.runUntilPlaying(0);
        // Previous from position 0 wraps round to the last position, 2, which holds song 3, as the
        // next assertion confirms.
        PlayerHelper.playPreviousTrack(app());
        Playback.runUntilPlaying(2);
        assertEquals(Playback.song(3).getTitle(), MusicService.songPlaying.getCurrentSong().getTitle());
        // Next from the last position wraps back to 0.
        PlayerHelper.playNextTrack(app());
        Playback.runUntilPlaying(0);
    }

    @Test
    public void aFailingSongIsTriedFourTimesThenSkippedEachTryReportedAsAListen() throws Exception {
        startToMain();
        int listens = server.requestCount("songs/increase-listening");
        // Position 0 is song 1 with a URL the server cannot serve, followed by a playable song 2.
        Playback.play(0, Playback.missing(1), Playback.song(2));
        Playback.runUntilPlaying(1);
        // Five reports: four tries of the failing song, each counted, plus one for song 2 once it
        // plays.
        assertEquals(listens + 5, server.requestCount("songs/increase-listening"));
    }

    @Test
    public void theSeventhErrorInARowStopsThePlayer() throws Exception {
        startToMain();
        int listens = server.requestCount("songs/increase-listening");
        // Both songs fail, so errors keep coming and no song ever plays.
        Playback.play(0, Playback.missing(1), Playback.missing(2));
        // Stopped is also the state before anything plays, so the test waits for Preparing first
        // to be sure playback has begun before it waits for the stop.
        Playback.runUntil(() -> MusicService.state == MusicService.State.Preparing);
        Playback.runUntil(() -> MusicService.state == MusicService.State.Stopped);
        // Seven reported tries, one per error, and the seventh stops the player.
        assertEquals(listens + 7, server.requestCount("songs/increase-listening"));
        // Stopping releases the static player and removes notification 1629.
        assertNull(MusicService.mediaPlayer);
        assertNull(shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1629));
    }

    @Test
    public void withShuffleOnNextPicksSongsAtRandom() throws Exception {
        startToMain();
        // Shuffle is switched on before the queue is played.
        MyApplication.getSettingPlayer().setShuffle(true);
        // With twelve songs, random picks that happen to give positions 1, 2, 3, 4 in order are
        // unlikely, which keeps the not-equals assertion stable.
        Song[] songs = new Song[12];
        for (int i = 0; i < songs.length; i++) {
            songs[i] = Playback.song(i + 1);
        }
        Playback.play(0, songs);
        Playback.runUntilPlaying(0);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            PlayerHelper.playNextTrack(app());
            // Only Preparing is awaited, because the chosen position is all the test reads.
            Playback.runUntil(() -> MusicService.state == MusicService.State.Preparing);
            order.append(MusicService.songPlaying.getPosition());
        }
        // Without shuffle, four nexts from position 0 would give exactly "1234".
        assertNotEquals("1234", order.toString());
    }

    @Test
    public void theNotificationShowsThePlayingSongAndItsButtonsAct() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1), Playback.song(2));
        Playback.runUntilPlaying(0);
        // The notification's title view shows song 1's title.
        assertEquals(Playback.song(1).getTitle(), ((TextView) notificationButton(R.id.txtTitle)).getText().toString());

        notificationButton(R.id.btnPlayPause).performClick();
        // Pause must stop both the service state and the media player itself.
        Playback.runUntil(() -> MusicService.state == MusicService.State.Paused && !MusicService.mediaPlayer.isPlaying());
        notificationButton(R.id.btnPlayPause).performClick();
        Playback.runUntil(() -> MusicService.state == MusicService.State.Playing && MusicService.mediaPlayer.isPlaying());
        notificationButton(R.id.btnNext).performClick();
        Playback.runUntilPlaying(1);
        notificationButton(R.id.btnPrevious).performClick();
        Playback.runUntilPlaying(0);
        // Close stops the service and clears its notification.
        notificationButton(R.id.btnClose).performClick();
        Playback.runUntil(() -> MusicService.state == MusicService.State.Stopped);
        assertNull(shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1629));
    }

    /**
     * Inflates the big content view of notification 1629 into a fresh FrameLayout on each call, so
     * it reflects the latest posted notification. Clicking the returned view runs the actions set
     * on the notification. It fails if no such notification is posted.
     */
    private static View notificationButton(int id) {
        Notification notification = shadowOf(app().getSystemService(NotificationManager.class)).getNotification(1629);
        return notification.bigContentView.apply(app(), new FrameLayout(app())).findViewById(id);
    }

    @Test
    public void headphonesUnpluggedPauseAndMediaKeysDoTheirActions() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1), Playback.song(2));
        Playback.runUntilPlaying(0);

        // Android sends this broadcast when audio output is about to become noisy, as on
        // unplugging headphones; it must pause playback.
        app().sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        Playback.runUntil(() -> MusicService.state == MusicService.State.Paused);
        // From Paused, the play/pause key resumes playback.
        mediaKey(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
        Playback.runUntil(() -> MusicService.state == MusicService.State.Playing && MusicService.mediaPlayer.isPlaying());
        mediaKey(KeyEvent.KEYCODE_MEDIA_NEXT);
        Playback.runUntilPlaying(1);
        // The stop key ends playback.
        mediaKey(KeyEvent.KEYCODE_MEDIA_STOP);
        Playback.runUntil(() -> MusicService.state == MusicService.State.Stopped);
    }

    /**
     * Sends ACTION_MEDIA_BUTTON straight to MusicIntentReceiver with a key-down event; no key-up
     * is sent.
     */
    private static void mediaKey(int code) {
        app().sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON).setClass(app(), MusicIntentReceiver.class)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, code)));
    }

    @Test
    public void losingAudioFocusPausesTheSongAndRegainingItResumes() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1));
        Playback.runUntilPlaying(0);
        // The listener is taken from the last audio focus request, so the service must have asked
        // for focus when playback started.
        AudioManager.OnAudioFocusChangeListener focus = shadowOf(app().getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;

        // Transient loss pauses the media player but leaves the service's state at Playing;
        // regaining focus then resumes the same song.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        assertFalse(MusicService.mediaPlayer.isPlaying());
        assertEquals(MusicService.State.Playing, MusicService.state);
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertTrue(MusicService.mediaPlayer.isPlaying());
    }
}
