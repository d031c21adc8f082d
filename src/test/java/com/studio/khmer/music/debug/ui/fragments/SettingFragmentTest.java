/*
 * Drives the settings page through its rows and checks each tap's effect on screen and in storage.
 * The shared tap helper clicks a view by id and then lets the app run for one second, so every
 * assertion sees the work that click started. Full screen is checked on and then off, against both
 * the window flag and the saved SettingApp. The player switches are read back through
 * SettingPlayer, and the permission row is judged by the intent it starts.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.WindowManager;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;

import java.time.Duration;

import brameno.library.model.SettingApp;

/** The settings' switches and rows, each saved at once. */
public class SettingFragmentTest extends AppTest {

    private static void tap(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    @Test
    public void theSwitchesAreSavedAndFullScreenAppliesAndThePermissionRowOpensTheAppSettings() {
        MainActivity activity = startToMain();
        tap(activity, R.id.btn2);
        assertTrue(activity.findViewById(R.id.rowVibrateNextSong).isShown()); // the home config shows the player rows

        tap(activity, R.id.rowFullScreen);
        // Each of these three rows flips one SettingPlayer flag, checked below in the same order
        // as repeat, crossfade and show-video.
        tap(activity, R.id.rowVibrateNextSong);
        tap(activity, R.id.rowVibrateNotification);
        tap(activity, R.id.rowSoundNotification);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(SettingApp.loadFromStorage(app()).isAppShowFullScreen());
        SettingPlayer saved = SettingPlayer.load(app());
        assertTrue(saved.isRepeat());
        assertTrue(saved.isCrossfade());
        assertTrue(saved.isShowVideo());

        // A second tap turns full screen back off, clearing both the window flag and the saved
        // value.
        tap(activity, R.id.rowFullScreen);
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(SettingApp.loadFromStorage(app()).isAppShowFullScreen());

        tap(activity, R.id.rowSystemPermission);
        // getNextStartedActivity returns the intent the row started; its data pairs the "package:"
        // scheme with the app's own package name.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + app().getPackageName(), intent.getDataString());
    }
}
