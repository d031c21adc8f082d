package com.studio.khmer.music.debug;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;

import backend.MediaApiServer;

/** Tests of the app started as a user starts it, against the stand-in backend on this machine. */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    protected static MediaApiServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = MediaApiServer.start(0);
        System.setProperty("media.api.url", server.baseUrl());
        System.setProperty("youtube.api.url", server.rootUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The server answers, and this device has an Android id as a real one does. */
    @Before
    public void serverAnswers() {
        server.setFailing(false);
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A first start: the splash, Start tapped, the home data loaded; returns the main screen. */
    protected static MainActivity startToMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        AppHost.run(app(), Duration.ofSeconds(2));
        Intent main = shadowOf(app()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        AppHost.run(app(), Duration.ofSeconds(1));
        return activity;
    }

    /** The first view of this type in the view's tree, the view itself included; null when none is. */
    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
