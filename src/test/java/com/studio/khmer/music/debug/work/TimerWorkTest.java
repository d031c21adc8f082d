/*
 * Drives the sleep-timer popup of a Robolectric-built PlayerActivity while a song plays, reads the
 * job that appears in JobScheduler, then starts that job's work directly and waits for the music
 * service and its media player to pause. Playback must be running before the activity is built, so
 * that the pause at the end can only come from the timer's work.
 */
package com.studio.khmer.music.debug.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.widget.ListView;

import androidx.work.impl.WorkManagerImpl;

import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The sleep timer set in the player pauses playback when it fires. */
public class TimerWorkTest extends AppTest {

    @Test
    public void aSleepTimerChosenInThePlayerPausesPlaybackWhenItFires() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1), Playback.song(2));
        Playback.runUntilPlaying(0);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class).setup().get();

        player.findViewById(R.id.btnTimer).performClick();
        ListView presets = find(shadowOf(app()).getLatestPopupWindow().getContentView(), ListView.class);
        presets.performItemClick(presets.getAdapter().getView(1, null, presets), 1, 1);
        JobScheduler jobs = app().getSystemService(JobScheduler.class);
        // The job is scheduled in the background, so the test waits until exactly one pending job
        // exists instead of reading the scheduler at once.
        Playback.runUntil(() -> jobs.getAllPendingJobs().size() == 1);
        JobInfo job = jobs.getAllPendingJobs().get(0);
        // Takes a range, above 9 and up to 10 minutes (540000 to 600000 ms), rather than one exact
        // latency.
        assertTrue(job.getMinLatencyMillis() > 9 * 60 * 1000 && job.getMinLatencyMillis() <= 10 * 60 * 1000);
        // Before the work runs, playback has to be unaffected by setting the timer.
        assertEquals(MusicService.State.Playing, MusicService.state);

        // Its delay over, the system runs the job, as its JobScheduler would.
        WorkManagerImpl.getInstance(app()).startWork(job.getExtras().getString("EXTRA_WORK_SPEC_ID"));
        // Both the service's state and the media player itself must show the pause.
        Playback.runUntil(() -> MusicService.state == MusicService.State.Paused && !MusicService.mediaPlayer.isPlaying());
    }
}
