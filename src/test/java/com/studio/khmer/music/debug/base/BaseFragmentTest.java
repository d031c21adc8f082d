/*
 * Checks that setting a downloaded song as the ringtone waits on the write-settings permission.
 * @Before deletes the music folder, grants storage permissions and runs RxJava's io work on the
 * calling thread, and @After removes the folder and the scheduler handler. The test starts at the
 * main screen and downloads one song. It then drives the menu item and the return from the system
 * settings screen through setAsRingtone and back, changing the app-op between the two returns.
 */
package com.studio.khmer.music.debug.base;

import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.songMenu;
import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.tap;
import static com.studio.khmer.music.debug.ui.fragments.ListSongFragmentTest.download;
import static com.studio.khmer.music.debug.ui.fragments.ListSongFragmentTest.downloadedTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.media.RingtoneManager;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** A downloaded song set as the ringtone from its menu, once the app may write the settings. */
public class BaseFragmentTest extends AppTest {

    private final File music = new File(MyApplication.getMusicDirectory());
    private MainActivity activity;

    @Before
    public void noDownloadsStorageGrantedAndTheIoWorkInLine() {
        FileUtils.deleteQuietly(music);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the trampoline scheduler, io work finishes inside the call that starts it, so its
        // results exist before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void noDownloadsLeft() {
        FileUtils.deleteQuietly(music);
        // reset removes the handler, so other tests get the normal io scheduler again.
        RxJavaPlugins.reset();
    }

    private void mayWriteSettings(boolean allowed) {
        // Sets the WRITE_SETTINGS app-op for this uid and package to MODE_ALLOWED when allowed is
        // true, and otherwise to MODE_DEFAULT.
        shadowOf(app().getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(),
                app().getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_DEFAULT);
    }

    /** Taps "Set as ringtone" on the Downloaded page's first song; the app asks for the write-settings screen. */
    private ShadowActivity.IntentForResult setAsRingtone() {
        tap(songMenu(downloadedTab(activity).getChildAt(0)), R.id.menuRingtone);
        // The tap must have started the write-settings screen for a result; the returned record is
        // what back answers.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        return settings;
    }

    /** Back from the write-settings screen, as its back arrow does. */
    private void back(ShadowActivity.IntentForResult settings) {
        // RESULT_CANCELED with no data, then one second of app time so that the work the result
        // starts can complete.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AppHost.run(app(), Duration.ofSeconds(1));
    }

    @Test
    public void onceTheAppMayWriteTheSettingsTheSongsFileBecomesTheRingtone() throws Exception {
        activity = startToMain();
        File file = download(1);
        // First round: the permission is still missing, so coming back sets no ringtone.
        mayWriteSettings(false);
        back(setAsRingtone());
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE));

        // Second round: the permission is granted while the settings screen is open, so this
        // return goes on to set the ringtone.
        ShadowActivity.IntentForResult settings = setAsRingtone();
        mayWriteSettings(true);
        back(settings);

        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app().getContentResolver()).getInsertStatements();
        // The last insert is the ringtone step's: its DATA column must be the downloaded file's
        // path and IS_RINGTONE must be true.
        ShadowContentResolver.InsertStatement ringtone = inserts.get(inserts.size() - 1);
        assertEquals(file.getAbsolutePath(), ringtone.getContentValues().getAsString(MediaStore.MediaColumns.DATA));
        assertTrue(ringtone.getContentValues().getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
        String uri = String.valueOf(RingtoneManager.getActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE));
        // The default ringtone URI is a row under the inserted table's URI, so it must begin with
        // that URI and a slash.
        assertTrue(uri, uri.startsWith(ringtone.getUri() + "/"));
    }
}
