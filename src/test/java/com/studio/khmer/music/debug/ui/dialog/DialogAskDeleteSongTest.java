package com.studio.khmer.music.debug.ui.dialog;

import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.songMenu;
import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.songOf;
import static com.studio.khmer.music.debug.services.SongDownloadServiceTest.tap;
import static com.studio.khmer.music.debug.ui.fragments.ListSongFragmentTest.download;
import static com.studio.khmer.music.debug.ui.fragments.ListSongFragmentTest.downloadedTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.SongDownloadRealm;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.apache.commons.io.FileUtils;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;

import brameno.library.realm.RealmDAO;

/** Job 17: a downloaded song deleted from its menu on the Downloaded page. */
public class DialogAskDeleteSongTest extends AppTest {

    private final File music = new File(MyApplication.getMusicDirectory());

    @Before
    public void noDownloadsAndTheIoWorkInLine() {
        FileUtils.deleteQuietly(music);
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @After
    public void noDownloadsLeft() {
        FileUtils.deleteQuietly(music);
        RxJavaPlugins.reset();
    }

    @Test
    public void yesDeletesTheFileAndItsRecordAndTheDownloadedPageNoLongerListsIt() throws Exception {
        MainActivity activity = startToMain();
        File kept = download(2);
        kept.setLastModified(1_000_000_000L);
        File deleted = download(1);
        RecyclerView rows = downloadedTab(activity);
        assertEquals(1, songOf(rows.getChildAt(0)).getId());

        tap(songMenu(rows.getChildAt(0)), R.id.menuDelete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));

        assertFalse(deleted.exists());
        assertNull(new RealmDAO<>(SongDownloadRealm.class).findById(1));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(2, songOf(rows.getChildAt(0)).getId());
        assertTrue(kept.exists());
    }
}
