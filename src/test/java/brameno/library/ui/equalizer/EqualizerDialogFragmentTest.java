/*
 * A Robolectric test that plays the first song and opens the equalizer from the player's menu. It
 * turns on the switch, picks a preset and raises the bass boost, then skips to the next track. It
 * then checks that the music service's equalizer kept those settings.
 */
package brameno.library.ui.equalizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The player's equalizer, on the playing song's audio session, and its kept settings. */
public class EqualizerDialogFragmentTest extends AppTest {

    @Test
    public void theEqualizerOpensOnThePlayersSessionAndItsSettingsApplyToTheNextSong() throws Exception {
        Playback.tapFirstSong(startToMain().getWindow().getDecorView());
        // The song tap starts PlayerActivity, but Robolectric only records that start, so the test
        // builds the activity from the recorded intent.
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        shadowOf(player).clickMenuItem(R.id.menuEqualizer);
        // Idling the main looper lets the fragment transaction from the menu click finish before
        // the fragment is looked up by its class name.
        shadowOf(Looper.getMainLooper()).idle();
        EqualizerDialogFragment dialog = (EqualizerDialogFragment) player.getSupportFragmentManager()
                .findFragmentByTag(EqualizerDialogFragment.class.getName());
        assertEquals(MusicService.mediaPlayer.getAudioSessionId(), dialog.getArguments().getInt("AUDIO_SESSION_ID"));
        assertEquals(5, dialog.bandViews.length);

        dialog.binding.enableEqualizerSwitch.performClick();
        dialog.binding.presetSpinner.setSelection(2);
        // Two presses bring the bass boost to a rounded strength of 200, which is checked after
        // the track change.
        dialog.binding.bassBoostIncrease.performClick();
        dialog.binding.bassBoostIncrease.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, dialog.helper.getEqualizer().getProperties().curPreset);
        dialog.dismiss();
        PlayerHelper.playNextTrack(app());
        Playback.runUntilPlaying(1);

        // These read MusicService.equalizer, not the dialog's helper, so they check the settings
        // that carried over to the new song.
        assertTrue(MusicService.equalizer.getEqualizer().getEnabled());
        assertEquals(2, MusicService.equalizer.getEqualizer().getProperties().curPreset);
        assertEquals(200, MusicService.equalizer.getBassBoost().getRoundedStrength());
    }
}
