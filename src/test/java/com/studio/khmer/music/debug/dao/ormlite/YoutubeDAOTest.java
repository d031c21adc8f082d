/*
 * Tests the recent-video history and the favourites on the app's database: each keeps a capped
 * list, newest first. video builds a VideoItem whose only id is "v" plus its number, and ids maps
 * a list to those ids for comparison.
 */
package com.studio.khmer.music.debug.dao.ormlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.studio.khmer.music.debug.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import youtube.model.VideoItem;

/** The video lists' rules: newest first, a repeat moves to the front, 50 recent and 100 favourite videos. */
@RunWith(AppTestRunner.class)
public class YoutubeDAOTest {

    private static VideoItem video(int number) {
        VideoItem video = new VideoItem();
        video.setVideoId("v" + number);
        return video;
    }

    private static List<String> ids(List<VideoItem> videos) {
        return videos.stream().map(VideoItem::getVideoId).collect(Collectors.toList());
    }

    @Test
    public void theHistoryKeepsTheFiftyLastShownNewestFirstAndARepeatMovesToTheFront() {
        YoutubeHistoryDAO history = new YoutubeHistoryDAO(RuntimeEnvironment.getApplication());
        for (int number = 0; number < 52; number++) {
            history.add(video(number));
        }
        // Adding v0..v51 is 52 adds, so v0 and v1 fall out of the 50; adding v10 again moves it to
        // the front without growing the list, which leaves v2 as the oldest.
        history.add(video(10));
        List<String> ids = ids(history.getHistory());
        assertEquals(50, ids.size());
        assertEquals(Arrays.asList("v10", "v51", "v50"), ids.subList(0, 3));
        assertEquals("v2", ids.get(49));
    }

    @Test
    public void favouritesKeepTheHundredLastNewestFirstAndOneIsFoundAndRemovedById() {
        YoutubeFavoriteDAO favorites = new YoutubeFavoriteDAO(RuntimeEnvironment.getApplication());
        for (int number = 0; number < 101; number++) {
            // 101 adds against a cap of 100 drop v0, so v100 leads and v1 is last.
            favorites.add(video(number));
        }
        List<String> ids = ids(favorites.getFavorites());
        assertEquals(100, ids.size());
        assertEquals("v100", ids.get(0));
        assertEquals("v1", ids.get(99));

        // A new VideoItem with the same id removes the stored one, so removal goes by id, not by
        // object.
        favorites.remove(video(50));
        assertNull(favorites.findById("v50"));
        assertNotNull(favorites.findById("v51"));
        assertEquals(99, favorites.getFavorites().size());
    }
}
