/*
 * Checks what the app does with the fake server's home response and related calls. Each test
 * counts requests to one endpoint before starting the main screen and compares the count
 * afterwards. It then reads what was kept through the DAOs and the library's SettingApp. The tests
 * cover the home and ad configuration, the random karaoke, the target-message banner and its
 * dismissal, and push token registration that retries after a failed send.
 */
package com.studio.khmer.music.debug.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.dao.KaraokeDAO;
import com.studio.khmer.music.debug.network.model.Karaoke;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import brameno.library.dao.TargetMessageDAO;
import brameno.library.model.SettingApp;
import brameno.library.network.model.TargetMessage;
import brameno.library.widget.helper.InformationBannerCardViewHelper;

/** The home data, the push token's registration, the random karaoke and the target message. */
public class HomeDataTest extends AppTest {

    @Test
    public void homeDataIsKeptWithItsAdConfigurationAndTargetMessage() {
        int homeCalls = server.requestCount("home");
        startToMain();

        assertEquals(homeCalls + 1, server.requestCount("home"));
        assertNotNull(MyApplication.getHome());
        // The in-memory home and the one saved through HomeDAO carry the same app name, so the
        // data is both held and stored.
        assertEquals(MyApplication.getHome().getApp().getName(), HomeDAO.loadHome(app()).getApp().getName());
        // The library's own MyApplication is named in full because the app's MyApplication is also
        // imported.
        SettingApp settings = brameno.library.base.MyApplication.getSettings();
        assertTrue(settings.isReady());
        assertFalse(settings.getAdConfigure().isShowAdTypeBanner());
        assertEquals("Share the music", TargetMessageDAO.load(app()).getInformationBanner().getTitle());
    }

    @Test
    public void theMainScreenLoadsTheHomeDataWhenTheAppHasNone() {
        int homeCalls = server.requestCount("home");
        // Built directly rather than through startToMain, so the app starts with no home data and
        // the main screen must fetch it. Running with zero duration lets the pending work finish.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.run(app(), Duration.ZERO);

        assertEquals(homeCalls + 1, server.requestCount("home"));
        assertNotNull(HomeDAO.loadHome(app()));
        SettingApp settings = brameno.library.base.MyApplication.getSettings();
        // The served ad configuration is copied into the library settings; comparing the JSON
        // checks every field at once.
        assertEquals(MyApplication.getHome().getAdConfigure().toJson(), settings.getAdConfigure().toJson());
        // On this path the settings stay not ready, unlike the startToMain path in the first test.
        assertFalse(settings.isReady());
    }

    @Test
    public void aRandomKaraokeIsFetchedAfterTheHomeDataAndKept() {
        int karaokeCalls = server.requestCount("karaoke/random");
        startToMain();

        assertEquals(karaokeCalls + 1, server.requestCount("karaoke/random"));
        Karaoke karaoke = KaraokeDAO.loadKaraoke(app());
        assertFalse(karaoke.getVideos().isEmpty());
    }

    @Test
    public void theMainScreenShowsTheTargetMessage() {
        MainActivity main = startToMain();

        InformationBannerCardViewHelper banner = find(main.getWindow().getDecorView(), InformationBannerCardViewHelper.class);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Share the music", ((TextView) banner.findViewById(R.id.txtTitle)).getText().toString());
    }

    @Test
    public void aTapOnABannerThatGivesNoTypeOnlyDismissesIt() {
        MainActivity main = startToMain();
        TargetMessage message = TargetMessageDAO.load(app());
        // Saves the message back with no banner type, giving the case the test name describes.
        message.getInformationBanner().setType(null);
        TargetMessageDAO.save(app(), message);

        InformationBannerCardViewHelper banner = find(main.getWindow().getDecorView(), InformationBannerCardViewHelper.class);
        banner.performClick();
        // The tap hides the banner and removes it from the stored message.
        assertEquals(View.GONE, banner.getVisibility());
        assertNull(TargetMessageDAO.load(app()).getInformationBanner());
    }

    @Test
    public void aNewPushTokenIsSentAndSentAgainOnTheNextStartUntilTheServerTakesIt() {
        startToMain();
        int registerCalls = server.requestCount("register-device");
        SettingApp settings = brameno.library.base.MyApplication.getSettings();

        // With the server failing, onNewToken still sends one registration request and leaves the
        // new-token flag set.
        server.setFailing(true);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("token-1");
        assertEquals(registerCalls + 1, server.requestCount("register-device"));
        assertTrue(settings.isOnNewToken());

        server.setFailing(false);
        // A later main-screen start sends the registration again because the flag is still set.
        // Success clears the flag and keeps the token.
        Robolectric.buildActivity(MainActivity.class).setup();
        AppHost.run(app(), Duration.ZERO);
        assertEquals(registerCalls + 2, server.requestCount("register-device"));
        assertFalse(settings.isOnNewToken());
        assertEquals("token-1", settings.getDeviceToken());
    }
}
