package com.studio.khmer.music.debug.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.FacebookSdk;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** Analytics and crash reports from the start. */
public class AnalyticsTest extends AppTest {

    @Test
    public void theStartIsCountedAServerErrorIsReportedAndTheFacebookSdkStartsWithItsAppId() {
        assertTrue(FacebookSdk.isInitialized());
        assertEquals("0000000000000000", FacebookSdk.getApplicationId());

        // Set before the splash is built, so that the home-data request made after Start fails.
        server.setFailing(true);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        AppHost.run(app(), Duration.ofSeconds(2));

        assertTrue(ShadowLog.getLogsForTag("Answers").stream().anyMatch(log -> log.msg.equals(
                "contentView {contentName=Click, contentType=Splash screen, contentId=Click on 'Start'}")));
        assertFalse(ShadowLog.getLogsForTag("Crashlytics").isEmpty()); // the failed home data
    }
}
