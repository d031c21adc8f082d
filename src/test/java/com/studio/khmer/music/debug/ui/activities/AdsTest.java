/*
 * Serves ad configurations to the app and observes ad loading through "Answers" log lines captured
 * by ShadowLog, since neither AdMob nor Audience Network can load an ad here. failedLoads turns
 * those lines into the names of the networks whose load failed. The first test shows that the
 * banner stays empty and songs still play when every load fails. The second feeds configurations
 * straight to InterstitialController to check the order in which networks are tried for each
 * priority value.
 */
package com.studio.khmer.music.debug.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.player.Playback;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import brameno.library.ad.controller.InterstitialController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;

/** Ads from the served configuration, with AdMob and Audience Network finding no network here. */
public class AdsTest extends AppTest {

    /**
     * Unit ids for both networks, spliced into the served configuration JSON.
     */
    private static final String UNITS = "admob: {admobAppId: 'ca-app-pub-0000000000000000~0000000000',"
            + " bannerId: 'ca-app-pub-0000000000000000/0000000001', interstitialId: 'ca-app-pub-0000000000000000/0000000002'},"
            + " facebook: {bannerId: '000000000000000_000000000000001', interstitialId: '000000000000000_000000000000002'}";

    @After
    public void theCataloguesAds() {
        // Resets the served ad configuration so it does not carry into the next test.
        server.setAdConfigure(null);
    }

    /** The networks whose ad failed to load, in order, as the app reports them to Answers. */
    private static List<String> failedLoads() {
        // Keeps the messages ending with the failure suffix and takes their first word, the
        // network name; for example "AdMob {Loaded ad=Load ad failed}" becomes "AdMob".
        return ShadowLog.getLogsForTag("Answers").stream().map(log -> log.msg)
                .filter(msg -> msg.endsWith(" {Loaded ad=Load ad failed}"))
                .map(msg -> msg.substring(0, msg.indexOf(' '))).collect(Collectors.toList());
    }

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // One second of run time lets the tap's screen change and any ad work finish.
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    @Test
    public void eachNetworkFindsNoAdTheBannerStaysEmptyAndSongsStillPlay() throws Exception {
        server.setAdConfigure("{showAdTypeBanner: true, showAdTypeInterstitial: true, " + UNITS + "}");
        MainActivity activity = startToMain();
        // Four failures: the banner and the interstitial for each of the two networks. The list is
        // sorted before comparing because the two ad kinds can log in any interleaving.
        Playback.runUntil(() -> failedLoads().size() == 4);

        // banner and interstitial: AdMob first, then Audience Network
        assertEquals(Arrays.asList("AdMob", "AdMob", "Facebook", "Facebook"), failedLoads().stream().sorted().collect(Collectors.toList()));
        ViewGroup banner = activity.findViewById(R.id.layoutAd);
        // With no ad loaded, the banner layout stays hidden and empty.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        tap(activity, R.id.btnNavDownload);
        tap(activity, R.id.btnNavPlaylist);
        // Neither tab starts an activity.
        assertNull(shadowOf(app()).getNextStartedActivity());
        tap(activity, R.id.btnNavMusic);
        // Songs still play with every ad failing.
        Playback.tapFirstSong(activity.getWindow().getDecorView());
    }

    @Test
    public void theNetworkOfThePriorityIsTriedFirstAndTheOtherOnceWhenItFails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each case gives the priority value and then the networks expected to fail, in order.
        // Both null and "admob" try AdMob first. "FaceBook", despite its mixed case, tries
        // Facebook first. "startApp" tries AdMob only.
        String[][] cases = {{null, "AdMob", "Facebook"}, {"admob", "AdMob", "Facebook"}, {"FaceBook", "Facebook", "AdMob"},
                {"startApp", "AdMob"}};
        for (String[] expected : cases) {
            // Clears the log so each case sees only its own failures.
            ShadowLog.clear();
            // unit ids too short for either network: each load fails at once
            AdConfigure configure = MyApplication.getGson().fromJson("{showAdTypeInterstitial: true, priority: "
                    + (expected[0] == null ? null : "'" + expected[0] + "'") + ", admob: {interstitialId: 'x'}, facebook: {}}", AdConfigure.class);
            InterstitialController.newInstance(activity, configure, false);
            // Compared unsorted, since the order is what this test checks.
            assertEquals(Arrays.asList(expected).subList(1, expected.length), failedLoads());
        }
    }
}
