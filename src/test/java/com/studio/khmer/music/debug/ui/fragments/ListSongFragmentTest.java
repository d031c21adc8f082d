/*
 * Exercises the Downloaded tab against songs the app really downloads: `download` runs
 * DownloadSongHelper and waits for the file to land in the music directory, and `downloadedTab`
 * opens the tab and returns its list. The tests then check which rows appear, their order and
 * their notifications, and what a delete removes. Before and after each test the music directory
 * is deleted. RxJava's io scheduler is also swapped for the trampoline scheduler while a test
 * runs. Each test calls startToMain before `download`, and `downloadedTab` and `download` are
 * public static so other tests can reuse them.
 */
package com.studio.khmer.music.debug.ui.fragments;

import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.songMenu;
import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.songOf;
import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.tap;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.rows;
import static com.studio.khmer.music.debug.ui.fragments.ListSongRealmFragmentTest.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.services.helper.DownloadSongHelper;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.time.Duration;

import brameno.library.realm.RealmDAO;

/** The downloaded songs tab lists the songs whose files the download wrote. */
public class ListSongFragmentTest extends AppTest {

    /**
     * The directory MyApplication reports for downloaded songs. Deleting it around each test keeps
     * one test's files from being listed as another test's downloads.
     */
    private final File music = new File(MyApplication.getMusicDirectory());

    @Before
    public void noDownloadsAndTheIoWorkInLine() {
        FileUtils.deleteQuietly(music);
        // Work the code sends to Schedulers.io() now runs on the thread that subscribes rather
        // than on a pool, so its results exist once the triggering call and the AppHost run
        // return.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void noDownloadsLeft() {
        FileUtils.deleteQuietly(music);
        // Drops the trampoline handler so later tests get the normal io scheduler back.
        RxJavaPlugins.reset();
    }

    public static RecyclerView downloadedTab(MainActivity activity) {
        // The click only queues the fragment change; the one-second AppHost run lets the
        // transaction and the list loading complete before the view is searched.
        activity.findViewById(R.id.btnNavDownload).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        // Returns the first RecyclerView in the page now in contentFragment, which is the
        // Downloaded page after the click above.
        return rows(activity.getSupportFragmentManager().findFragmentById(R.id.contentFragment).getView());
    }

    private static Song song(int id) {
        return new RealmDAO<>(SongSearchRealm.class).findById(id).getSong();
    }

    /** The app's download of a song from the stand-in server, until its file is moved into place. */
    public static File download(int id) throws InterruptedException {
        // The download finishes on its own schedule, so the loop polls for the file. Each pass
        // sleeps 50 ms and runs the app for 100 ms, for at most 100 passes. The file is returned
        // even if it never appeared, and the caller's assertions then fail.
        new DownloadSongHelper(app(), song(id)).startDownload();
        File file = new File(song(id).getLocalFilePath());
        for (int i = 0; i < 100 && !file.exists(); i++) {
            Thread.sleep(50);
            AppHost.run(app(), Duration.ofMillis(100));
        }
        return file;
    }

    @Test
    public void theDownloadedTabListsTheDownloadedSongsNewestFirstAndClearsTheirNotifications() throws Exception {
        MainActivity activity = startToMain();
        // Back-dates song 1's file to 1,000,000,000 ms after the epoch, so song 2's file is newer
        // and newest-first puts song 2 in row 0.
        download(1).setLastModified(1_000_000_000L);
        download(2);
        // A file with no catalogue record must be ignored: the tab still counts 2 rows.
        FileUtils.writeStringToFile(new File(music, "Not In The Catalogue.mp3"), "mp3", "UTF-8");
        NotificationManager notifications = (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, notifications.getActiveNotifications().length);

        RecyclerView rows = downloadedTab(activity);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Reatrey Mekong", title(rows, 0));
        assertEquals("Bopha Kampot", title(rows, 1));
        // Row 0 is song 2, so its duration cell must show song 2's duration string.
        assertEquals(song(2).getDuration(), ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtDuration)).getText().toString());
        assertEquals(0, notifications.getActiveNotifications().length);
    }

    @Test
    public void whenTheMusicFolderCannotBeReadTheDownloadRecordsAreListedNewestFirst() throws IOException {
        MainActivity activity = startToMain();
        RealmDAO<SongDownloadRealm> records = new RealmDAO<>(SongDownloadRealm.class);
        // Records are saved in the order 4, 1, 7 with order equal to id. Newest first must
        // therefore list 7, 4, 1 whatever the insertion order, as the three title checks below
        // expect.
        for (int id : new int[] {4, 1, 7}) {
            SongDownloadRealm record = new SongDownloadRealm(song(id));
            record.setOrder(id);
            records.save(record);
        }
        FileUtils.deleteQuietly(music);
        // A plain file now sits where the music folder should be, so the folder cannot be listed
        // and the tab has to fall back to the SongDownloadRealm records.
        FileUtils.writeStringToFile(music, "not a folder", "UTF-8");

        RecyclerView rows = downloadedTab(activity);
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals("Chantrea Penh Vong", title(rows, 0));
        assertEquals("Sronoh Srok Kamnaet", title(rows, 1));
        assertEquals("Bopha Kampot", title(rows, 2));
    }

    /** A downloaded song deleted from its menu on the Downloaded page. */
    @Test
    public void yesDeletesTheFileAndItsRecordAndTheDownloadedPageNoLongerListsIt() throws Exception {
        MainActivity activity = startToMain();
        File kept = download(2);
        kept.setLastModified(1_000_000_000L);
        File deleted = download(1);
        RecyclerView rows = downloadedTab(activity);
        assertEquals(1, songOf(rows.getChildAt(0)).getId());

        // Opens row 0's menu (song 1) and picks Delete; the confirmation dialog then appears and
        // its positive button is clicked.
        tap(songMenu(rows.getChildAt(0)), R.id.menuDelete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Lets the file deletion, the record removal and the list refresh run before the checks.
        AppHost.run(app(), Duration.ofSeconds(1));

        assertFalse(deleted.exists());
        assertNull(new RealmDAO<>(SongDownloadRealm.class).findById(1));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(2, songOf(rows.getChildAt(0)).getId());
        // Only the chosen song's file goes; the other download's file must survive.
        assertTrue(kept.exists());
    }
}
