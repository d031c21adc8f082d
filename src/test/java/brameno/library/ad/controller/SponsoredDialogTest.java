/*
 * A Robolectric test of the ad rule around playing a song. The fake server's ad configuration
 * turns on the dialog, forced clicks and interstitials. The test then feeds the interstitial
 * listener a loaded ad and taps the first song, and checks that a dialog with the click message is
 * showing while the music service stays stopped. After the dialog is dismissed and an ad click is
 * reported, a tap is expected to play.
 */
package brameno.library.ad.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import brameno.library.ad.util.AdConstant;

/**
 * With an interstitial ad at hand and clicks forced, a song tap shows the sponsored dialog
 * instead, until the sponsor's ad is clicked that day.
 */
public class SponsoredDialogTest extends AppTest {

    @After
    public void theCataloguesAds() {
        // Clears the server's ad configuration, so the next test starts without these ad settings.
        server.setAdConfigure(null);
    }

    @Test
    public void aSongTapShowsTheSponsoredDialogUntilTheAdIsClicked() throws InterruptedException {
        server.setAdConfigure("{showAdTypeDialog: true, forceClicked: true, messageForceClick: 'Tap the <b>ad</b> to go on',"
                + " showAdTypeBanner: true, showAdTypeInterstitial: true, showAdInDialog: true}");
        MainActivity activity = startToMain();
        // the interstitial's network answers with an ad
        activity.getInterstitialController().listener.onAdLoaded(activity, AdConstant.AdType.AdMob);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Playback.songList(activity.getWindow().getDecorView()).getChildAt(0).performClick();
        // Runs the main looper, and the services that the tap started, for one second, so the
        // dialog has time to appear.
        AppHost.run(app(), Duration.ofSeconds(1));
        Dialog sponsored = ShadowDialog.getLatestDialog();
        assertTrue(sponsored.isShowing());
        // The configured message contains b tags; the shown text lacks them, so the message is
        // rendered as HTML, not as literal markup.
        assertEquals("Tap the ad to go on", ((TextView) sponsored.findViewById(R.id.txtDesc)).getText().toString());
        // No playback has begun, because the dialog took the tap's place.
        assertEquals(MusicService.State.Stopped, MusicService.state);

        ((MaterialDialog) sponsored).getActionButton(DialogAction.POSITIVE).performClick();
        assertFalse(sponsored.isShowing());

        // the user clicks the sponsor's ad: the next tap plays
        activity.getInterstitialController().listener.onAdClicked(activity, AdConstant.AdType.AdMob, AdConstant.AdCategory.Interstitial);
        Playback.tapFirstSong(activity.getWindow().getDecorView());
    }
}
