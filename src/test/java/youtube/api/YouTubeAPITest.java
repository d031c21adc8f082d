/*
 * Calls YouTubeAPI.searchVideos against the local server from AppTest, whose root URL also serves
 * the thumbnails, and reads the results through VideoItem, its JSON form and YouTubeDurationUtils.
 * The tests cover four cases: a full search and the parts read from it, paging by next-page token,
 * a search with no match and a search with an unknown key. With the short form the limit is 10;
 * the long form also sets the page token and the parts asked for.
 */
package youtube.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.studio.khmer.music.debug.AppTest;

import org.junit.Test;

import java.util.List;

import youtube.model.VideoItem;
import youtube.utils.YouTubeDurationUtils;

/** The video search: the videos found for a song's words, as VideoItem reads them. */
public class YouTubeAPITest extends AppTest {

    /** The key that the stand-in's home data hands out. */
    public static final String KEY = "stand-in-youtube-key";

    @Test
    public void aSearchFindsTheVideosWithEveryWordAndVideoItemReadsTheirParts() {
        List<Video> found = YouTubeAPI.searchVideos(KEY, "Sronoh Srok Kamnaet", 10L).getItems();
        // Only two videos match these words, which is also why the second page in the next test is
        // the last.
        assertEquals(2, found.size());
        VideoItem item = VideoItem.fromVideo(found.get(0));
        assertEquals("sronohSrok1", item.getVideoId());
        assertEquals("Meas Sreyleak - Sronoh Srok Kamnaet (Official MV)", item.getTitle());
        // Under an hour the formatted duration is minutes:seconds, here 4 minutes 12 seconds as
        // "04:12".
        assertEquals("04:12", YouTubeDurationUtils.formatDuration(item.getContentDetail().getDuration()));
        // The thumbnail address starts with the server's root URL, so it points back at the same
        // server that answered the search.
        assertEquals(server.rootUrl() + "vi/sronohSrok1/high.png", item.getThumbnail().getHighUrl());
        JsonObject json = JsonParser.parseString(item.toJson()).getAsJsonObject();
        assertEquals("2019-03-22T10:00:00.000Z", json.get("publishedDate").getAsString());
        // Gson's getAsString also accepts a numeric primitive, so this holds whether toJson writes
        // the count as a number or as a string.
        assertEquals("152000", json.getAsJsonObject("statistic").get("viewCount").getAsString());
        assertTrue(json.getAsJsonObject("status").get("embeddable").getAsBoolean());

        VideoItem concert = VideoItem.fromVideo(YouTubeAPI.searchVideos(KEY, "Chantrea Penh Vong", 10L).getItems().get(0));
        // From an hour up the format gains an hours field: 1 hour 2 minutes 5 seconds gives
        // "01:02:05".
        assertEquals("01:02:05", YouTubeDurationUtils.formatDuration(concert.getContentDetail().getDuration()));
    }

    @Test
    public void aSearchHandsOnItsNextPageToken() {
        // With at most one result per page, the first page holds only the first match and carries
        // a token for the next page.
        VideoListResponse first = YouTubeAPI.searchVideos(KEY, "Sronoh Srok Kamnaet", 1L, null, "snippet");
        assertEquals("sronohSrok1", first.getItems().get(0).getId());
        VideoListResponse second = YouTubeAPI.searchVideos(KEY, "Sronoh Srok Kamnaet", 1L, first.getNextPageToken(), "snippet");
        assertEquals("sronohSrok2", second.getItems().get(0).getId());
        // The second of the two matches ends the results, so no further token is given.
        assertNull(second.getNextPageToken());
    }

    @Test
    public void aSearchWithoutAMatchFindsNoVideoAndAWrongKeyGetsNoAnswer() {
        // No match gives an empty item list, not null.
        assertTrue(YouTubeAPI.searchVideos(KEY, "Angkor Reatrey", 10L).getItems().isEmpty());
        // The server answers 400 for any key other than the one in its home data, and searchVideos
        // gives null for that answer rather than throwing.
        assertNull(YouTubeAPI.searchVideos("another-key", "Bopha Kampot", 10L));
    }
}
