/*
 * Drives SplashScreenActivity under Robolectric through its first-start terms gate, its offline,
 * server-error and server-down paths, its home-data fetch when settings already exist, its topic
 * subscriptions, and deep links to songs. Tests that need saved settings call startToMain first.
 * The others start from a fresh app, where the bottom layout with Start is visible. The inherited
 * server counts requests and can be set failing or stopped. The helpers build the splash and drain
 * the activity starts Robolectric records.
 */
package com.studio.khmer.music.debug.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.player.SongPlaying;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.MediaApiServer;

import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The splash and its terms gate; the splash's part of the home data and the deep link. */
public class SplashScreenActivityTest extends AppTest {

    /**
     * Idling the main looper after setup runs the work the splash posted, so views and toasts are
     * settled before any assertion.
     */
    private static SplashScreenActivity splash(Intent intent) {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clearing the active network makes connectivity checks report no network, which routes the
     * clicks to the no-internet toast.
     */
    private static void goOffline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /**
     * Pops the next recorded start; null once none remain.
     */
    private static Intent nextActivity() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /**
     * Drains every recorded start, so a later nextActivity sees none of these.
     */
    private static List<String> startedActivities() {
        List<String> started = new ArrayList<>();
        for (Intent intent = nextActivity(); intent != null; intent = nextActivity()) {
            started.add(intent.getComponent().getClassName());
        }
        return started;
    }

    @Test
    public void firstStartShowsStartAndTermsLinkWhichOpensTheTermsPage() {
        SplashScreenActivity activity = splash(null);
        // With no saved settings the bottom layout is visible; in the settings-ready test it is
        // GONE.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutBottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());

        activity.findViewById(R.id.btnTermsService).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment terms = activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.terms_of_service));
        assertNotNull(terms);
        // The terms fragment is tagged with the terms title string and gets the terms URL under
        // the argument key "URL".
        assertEquals(activity.getString(R.string.url_term), terms.getArguments().getString("URL"));
    }

    @Test
    public void offlineTermsLinkAndStartShowTheNoInternetMessage() {
        SplashScreenActivity activity = splash(null);
        // Going offline after setup leaves the first display alone and affects only the clicks.
        goOffline(activity);

        activity.findViewById(R.id.btnTermsService).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.terms_of_service)));
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        // Reset so the next check reads the toast from Start, not the one left by the terms link.
        ShadowToast.reset();
        activity.findViewById(R.id.btnStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void withSettingsReadyTheSplashFetchesHomeDataAndMovesOn() {
        startToMain();
        // Baseline taken after startToMain's own requests, so this splash must add exactly one
        // home request.
        int homeCalls = server.requestCount("home");
        SplashScreenActivity activity = splash(null);
        assertEquals(View.GONE, activity.findViewById(R.id.layoutBottom).getVisibility());

        AppHost.run(app(), Duration.ofSeconds(2));

        assertEquals(homeCalls + 1, server.requestCount("home"));
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextActivity().getComponent().getClassName());
    }

    @Test
    public void aServerErrorShowsRequestErrorAndEnablesTheButtonsAgain() {
        // While Start's request runs the terms link is disabled; after the failure both buttons
        // are enabled again and the error text shows.
        server.setFailing(true);
        SplashScreenActivity activity = splash(null);
        activity.findViewById(R.id.btnStart).performClick();
        assertTrue(!activity.findViewById(R.id.btnTermsService).isEnabled());

        AppHost.run(app(), Duration.ofSeconds(2));

        TextView error = activity.findViewById(R.id.txtError);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(R.string.request_error), error.getText().toString());
        assertTrue(activity.findViewById(R.id.btnTermsService).isEnabled());
        assertTrue(activity.findViewById(R.id.btnStart).isEnabled());
        assertNull(nextActivity());
    }

    @Test
    public void aServerThatIsDownShowsRequestError() throws Exception {
        // The port is kept so the finally block restarts the shared server on the same base URL
        // for the tests after this one.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        try {
            SplashScreenActivity activity = splash(null);
            activity.findViewById(R.id.btnStart).performClick();
            AppHost.run(app(), Duration.ofSeconds(2));

            assertEquals(View.VISIBLE, activity.findViewById(R.id.txtError).getVisibility());
            assertTrue(activity.findViewById(R.id.btnStart).isEnabled());
            assertNull(nextActivity());
        } finally {
            server = MediaApiServer.start(port);
        }
    }

    @Test
    public void theSplashSubscribesToTheAppAndCountryTopics() throws Exception {
        splash(null);
        SharedPreferences store = app().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        // Polls at most 50 times, idling the looper 100 ms and sleeping 100 ms each round, until
        // the topic queue in these preferences holds "S!US" or about ten seconds pass.
        for (int i = 0; i < 50 && !store.getString("topic_operation_queue", "").contains("S!US"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        String queue = store.getString("topic_operation_queue", "");
        assertTrue(queue, queue.contains("S!" + app().getPackageName()));
        assertTrue(queue, queue.contains("S!US"));
    }

    @Test
    public void aDeepLinkToAKnownSongPutsItFirstInTheQueueAndOpensThePlayer() {
        startToMain();
        // Builds the share link for song id 5 from the home data that startToMain loaded.
        String link = MyApplication.getHome().getSocialShare().getDeepLink("5");
        splash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        AppHost.run(app(), Duration.ofSeconds(2));

        SongPlaying playing = SongPlaying.loadState(app());
        // Saved playback state: the linked song at index 0, position 0, from page
        // "PAGE_DEEP_LINK".
        assertEquals(5, playing.getSongList().get(0).getId());
        assertEquals(0, playing.getPosition());
        assertEquals("PAGE_DEEP_LINK", playing.getFromPage());
        // All recorded starts are searched, so the player need not be the first one.
        assertTrue(startedActivities().contains(PlayerActivity.class.getName()));
    }

    @Test
    public void aDeepLinkToAnUnknownSongClosesTheSplash() {
        startToMain();
        String link = MyApplication.getHome().getSocialShare().getDeepLink("999");
        SplashScreenActivity activity = splash(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));

        // Id 999 is absent, so within 100 ms the splash finishes and starts nothing.
        AppHost.run(app(), Duration.ofMillis(100));

        assertTrue(activity.isFinishing());
        assertNull(nextActivity());
    }
}
