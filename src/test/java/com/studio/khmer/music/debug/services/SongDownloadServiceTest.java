/*
 * Downloads songs through the row menus on the main screen, against a fake server whose media
 * responses can be held back. Before and after each test the music directory is deleted and
 * storage is granted, so downloaded() reflects only the current test. Helpers open a row's popup
 * menu, find entries by menu item id, map a shown row back to its catalogue Song by title, and
 * count requests for a song's file. Tests cover menu changes after a download, one-at-a-time
 * queueing, skipping a song the server lacks, and cancelling from the progress notification.
 */
package com.studio.khmer.music.debug.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.Playback;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.File;
import java.net.URI;
import java.time.Duration;

import brameno.library.realm.RealmDAO;

/** A song downloaded from its menu; the download queue and the progress notification's cancel. */
public class SongDownloadServiceTest extends AppTest {

    private final File music = new File(MyApplication.getMusicDirectory());

    @Before
    public void noDownloadsAndStorageGranted() {
        // With storage granted, a download starts without a permission prompt.
        FileUtils.deleteQuietly(music);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void noDownloadsLeftAndTheSongFilesFlow() {
        // Releases held media even when a test fails midway, so later tests get their files.
        server.setMediaStalled(false);
        FileUtils.deleteQuietly(music);
    }

    /** Opens a song row's menu, as its more button does; returns the menu's entries. */
    public static ListView songMenu(View row) {
        // The more button opens a popup whose content is a ListView of MenuItem entries.
        row.findViewById(R.id.btnMoreAction).performClick();
        return (ListView) shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** The position of the entry in the menu, -1 when the menu doesn't offer it. */
    private static int entry(ListView menu, int itemId) {
        for (int i = 0; i < menu.getCount(); i++) {
            if (((MenuItem) menu.getItemAtPosition(i)).getItemId() == itemId) return i;
        }
        return -1;
    }

    /** Taps the entry of the menu. */
    public static void tap(ListView menu, int itemId) {
        // Clicks at the entry's position and then runs the app for 100 ms so the click's work
        // happens. A missing entry gives position -1.
        menu.performItemClick(null, entry(menu, itemId), itemId);
        AppHost.run(app(), Duration.ofMillis(100));
    }

    /** The song that a row shows. */
    public static Song songOf(View row) {
        String title = ((TextView) row.findViewById(R.id.txtTitle)).getText().toString();
        RealmDAO<SongSearchRealm> songs = new RealmDAO<>(SongSearchRealm.class);
        // Catalogue titles are matched by ending with "_" plus the shown title. findFirst returns
        // the first match and fails when none exists.
        return songs.getRealm().where(SongSearchRealm.class).endsWith("title", "_" + title).findFirst().getSong();
    }

    private static boolean downloaded(Song song) {
        // A song counts as downloaded when a SongDownloadRealm record with its id exists and the
        // song reports valid audio.
        return new RealmDAO<>(SongDownloadRealm.class).findById(song.getId()) != null && song.isValidAudio();
    }

    /** The progress notification's view, once it shows one. */
    private static RemoteViews progress(NotificationManager notifications) {
        // Notification 2000 carries the download progress; this returns null until it is posted.
        Notification notification = shadowOf(notifications).getNotification(2000);
        return notification == null ? null : notification.contentView;
    }

    /** How often the song's file was asked for. */
    private static int requests(Song song) {
        // The request key is the path of the cache file URI without its leading slash; for example
        // "/a/b.mp3" becomes "a/b.mp3".
        return server.requestCount(URI.create(song.getCacheFilePath()).getPath().substring(1));
    }

    @Test
    public void aSongDownloadedFromItsMenuIsKeptAndItsMenuThenOffersDeleteAndRingtone() throws Exception {
        View row = Playback.songList(startToMain().getWindow().getDecorView()).getChildAt(0);
        Song song = songOf(row);
        int counted = server.requestCount("songs/increase-downloading");
        ListView menu = songMenu(row);
        // Before any download, the menu offers no Delete.
        assertEquals(-1, entry(menu, R.id.menuDelete));
        tap(menu, R.id.menuDownload);

        Playback.runUntil(() -> downloaded(song));
        // The server counts the download exactly once.
        Playback.runUntil(() -> server.requestCount("songs/increase-downloading") == counted + 1);
        menu = songMenu(row);
        assertEquals(-1, entry(menu, R.id.menuDownload));
        // After the download, Download is gone and both Delete and Ringtone are offered.
        assertTrue(entry(menu, R.id.menuDelete) >= 0 && entry(menu, R.id.menuRingtone) >= 0);
    }

    @Test
    public void aSecondSongWaitsInTheQueueUntilTheFirstHasArrived() throws Exception {
        RecyclerView rows = Playback.songList(startToMain().getWindow().getDecorView());
        Song first = songOf(rows.getChildAt(0));
        Song second = songOf(rows.getChildAt(1));
        int firstAsked = requests(first);
        int secondAsked = requests(second);
        // Holding media keeps the first download in flight, so the second must wait in the queue.
        server.setMediaStalled(true);
        tap(songMenu(rows.getChildAt(0)), R.id.menuDownload);
        tap(songMenu(rows.getChildAt(1)), R.id.menuDownload);
        Playback.runUntil(() -> requests(first) == firstAsked + 1);
        // A further second with no request for the second file shows that it is queued, not
        // running alongside the first.
        AppHost.run(app(), Duration.ofSeconds(1));
        assertEquals(secondAsked, requests(second));

        server.setMediaStalled(false);
        Playback.runUntil(() -> downloaded(first) && downloaded(second));
        // Once released, the second file is asked for exactly once.
        assertEquals(secondAsked + 1, requests(second));
    }

    @Test
    public void aSongWhoseFileTheServerLacksGivesWayToTheNextInTheQueue() throws Exception {
        RecyclerView rows = Playback.songList(startToMain().getWindow().getDecorView());
        Song missing = songOf(rows.getChildAt(0));
        // The first song points at a file the server lacks and is queued through
        // SongDownloadService.startDownload ahead of the second.
        missing.setSongUrl("missing.mp3");
        Song second = songOf(rows.getChildAt(1));
        SongDownloadService.startDownload(app(), missing);
        tap(songMenu(rows.getChildAt(1)), R.id.menuDownload);
        Playback.runUntil(() -> downloaded(second));
        // The failed song leaves no file behind.
        assertFalse(new File(missing.getLocalFilePath()).exists());
    }

    @Test
    public void theProgressNotificationsCloseButtonCancelsTheDownload() throws Exception {
        View row = Playback.songList(startToMain().getWindow().getDecorView()).getChildAt(0);
        Song song = songOf(row);
        // The partial file sits in the app's files directory under the same name as the final
        // local file.
        File partial = new File(app().getFilesDir(), new File(song.getLocalFilePath()).getName());
        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        server.setMediaStalled(true);
        tap(songMenu(row), R.id.menuDownload);
        // Waits until bytes have arrived and the progress notification is shown, so the cancel
        // hits a running download.
        Playback.runUntil(() -> partial.length() > 0 && progress(notifications) != null);

        View progress = progress(notifications).apply(app(), new FrameLayout(app()));
        progress.findViewById(R.id.btnClose).performClick();
        AppHost.run(app(), Duration.ofMillis(100));
        server.setMediaStalled(false);
        // Cancelling removes the partial file and every notification; no final file and no
        // download record remain.
        Playback.runUntil(() -> !partial.exists() && notifications.getActiveNotifications().length == 0);
        assertFalse(new File(song.getLocalFilePath()).exists());
        assertNull(new RealmDAO<>(SongDownloadRealm.class).findById(song.getId()));
    }
}
