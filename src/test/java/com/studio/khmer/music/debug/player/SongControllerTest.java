/*
 * Plays song lists through SongController, both directly with a real row's fragment and by tapping
 * a row on the main screen, then waits with Playback until the service plays. The first test
 * checks the queue built from a list with a repeated song. The second checks that without storage
 * permission a tap only asks for it, and playback waits until a granting result reaches the
 * activity.
 */
package com.studio.khmer.music.debug.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.adapter.holder.SongHolder;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The queue that a tapped song list becomes, and the storage permission asked on a first play. */
public class SongControllerTest extends AppTest {

    @Test
    public void aRepeatedSongIsQueuedOnceAndTheTappedSongPlaysFromItsNewPlace() throws Exception {
        RecyclerView list = Playback.songList(startToMain().getWindow().getDecorView());
        SongHolder row = (SongHolder) list.getChildViewHolder(list.getChildAt(0));

        // Ids 1, 2, 1, 3 with tapped index 3 (song 3): dropping the second 1 gives the queue 1, 2,
        // 3. Song 3 moves from index 3 to 2, which runUntilPlaying(2) waits for.
        SongController.playSongList(row.fragment, Arrays.asList(Playback.song(1), Playback.song(2), Playback.song(1), Playback.song(3)), 3);
        Playback.runUntilPlaying(2);
        List<Integer> ids = new ArrayList<>();
        for (Song song : MusicService.songPlaying.getSongList()) {
            ids.add(song.getId());
        }
        assertEquals(Arrays.asList(1, 2, 3), ids);
    }

    @Test
    public void aFirstTapAsksForStorageAndPlaysTheSongOnceTheUserGrantsIt() throws Exception {
        MainActivity main = startToMain();
        // No storage grant is given first, so the tap leads to a permission request instead of
        // playback, and the service stays Stopped.
        Playback.songList(main.getWindow().getDecorView()).getChildAt(0).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(MusicService.State.Stopped, MusicService.state);

        // The grant is applied to the app before the result reaches the activity, with both
        // requested permissions granted.
        shadowOf(app()).grantPermissions(request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Playback.runUntilPlaying(0);
    }
}
