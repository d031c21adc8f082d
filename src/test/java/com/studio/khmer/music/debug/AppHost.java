package com.studio.khmer.music.debug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * What Android does for the app and Robolectric leaves to the test: runs the services that the app
 * starts (an IntentService's work on the calling thread) and the main looper in between.
 */
public final class AppHost {

    private AppHost() {
    }

    /**
     * Runs the main looper and every service started meanwhile, until none is left; then the main
     * looper for the given time, and the services that this started.
     */
    public static void run(Application app, Duration time) {
        runServices(app);
        shadowOf(Looper.getMainLooper()).idleFor(time);
        runServices(app);
    }

    private static void runServices(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue; // another app's service, such as Google Play's, which this device lacks
            }
            startService(intent);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            if (IntentService.class.isAssignableFrom(type)) {
                Robolectric.buildIntentService(type.asSubclass(IntentService.class), intent).create().handleIntent().destroy();
            } else {
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            }
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
