/*
 * Searches YouTube for videos in two requests: search asks the Search endpoint for matching video
 * ids and page tokens, then getVideos loads snippet, content details, statistics and status for
 * those ids in one Videos request. Each request builds a fresh YouTube client from Auth's shared
 * transport and JSON factory, pointed at the root URL from rootUrl. Failures are logged and turned
 * into null instead of being thrown, so every caller must check for null. The three-argument
 * searchVideos starts at the first page and asks only for the snippet part.
 */
package youtube.api;

import android.util.Log;

import com.google.api.client.util.Joiner;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.SearchListResponse;
import com.google.api.services.youtube.model.SearchResult;
import com.google.api.services.youtube.model.VideoListResponse;

import java.util.List;

import youtube.model.SearchList;

public class YouTubeAPI {

    /**
     * The API key is passed as token, and the ids are joined into one id parameter, e.g. [a, b]
     * gives "a,b". Any exception, from building the client or from execute, is logged and yields
     * null.
     */
    public static VideoListResponse getVideos(String token, List<String> videoIds) {

        VideoListResponse videoResponse = null;

        try {

            YouTube youtube = new YouTube.Builder(
                    Auth.httpTransport,
                    Auth.jsonFactory,
                    NoOpRequestInitializer.instance).setRootUrl(rootUrl()).build();

            String ids = Joiner.on(',').join(videoIds);
            Log.i("YouTubeAPI", "ids : " + ids);
            // These four parts are the ones VideoItem.fromVideo reads from each Video.
            YouTube.Videos.List request = youtube.videos().list(
                    "snippet,contentDetails,statistics,status");

            request.setKey(token);
            request.setId(ids);
            // Caps the response at 50 items.
            request.setMaxResults(Long.valueOf(50L));

            long timeStart = System.currentTimeMillis();
            videoResponse = request.execute();
            long timeEnd = System.currentTimeMillis();
            Log.i("YouTubeAPI", "getVideos Time : " + (timeEnd - timeStart));

            return videoResponse;

        } catch (Exception e) {
            Log.e("YouTubeAPI", "Error : " + e.toString());
            return null;
        }
    }

    /**
     * Runs one Search request restricted to videos, sending the keyword cleaned by encodeQuery;
     * part chooses which result fields return and maxResult is passed through unchanged. Returns
     * null on any exception.
     */
    private static SearchListResponse search(
            String token, String keyword, long maxResult, String next_page, String part) {

        try {
            Log.i("YouTubeAPI", "query : " + encodeQuery(keyword));
            YouTube.Search.List search = new YouTube.Builder(
                    Auth.httpTransport,
                    Auth.jsonFactory,
                    EmptyRequestInitializer.instance).setRootUrl(rootUrl()).build()
                    .search()
                    .list(part);

            search.setKey(token);
            search.setQ(encodeQuery(keyword));
            search.setType("video");
            search.setMaxResults(Long.valueOf(maxResult));
            // A null token asks for the first page; any other value selects that page.
            if (next_page != null)
                search.setPageToken(next_page);
            long timeStart = System.currentTimeMillis();
            SearchListResponse results = search.execute();
            long timeEnd = System.currentTimeMillis();
            Log.i("YouTubeAPI", "Search Time : " + (timeEnd - timeStart));
            return results;
        } catch (Exception e) {
            Log.e("YouTubeAPI", "Error : " + e.toString());
            return null;
        }
    }

    public static VideoListResponse searchVideos(
            String token, String keyword, long maxResult, String next_page, String part) {

        // The search result is reduced to its video ids and page tokens, and getVideos then loads
        // those videos in a second request. Null when the search fails.
        SearchListResponse searchResponse = search(token, keyword, maxResult, next_page, part);

        if (searchResponse != null) {

            SearchList searchList = new SearchList();
            searchList.setNextPageToken(searchResponse.getNextPageToken());
            searchList.setPrevPageToken(searchResponse.getPrevPageToken());

            // Video ids are collected in the order the search returned them.
            for (SearchResult result : searchResponse.getItems()) {
                searchList.addVideoId(result.getId().getVideoId());
            }
            VideoListResponse videos = getVideos(token, searchList.getVideoIds());
            if (videos != null) {
                // The videos request has no pages of its own, so the search's tokens are handed on.
                videos.setNextPageToken(searchResponse.getNextPageToken());
                videos.setPrevPageToken(searchResponse.getPrevPageToken());
            }
            // Null here means the search worked but the videos request failed.
            return videos;
        } else {
            return null;
        }
    }

    /**
     * Shorthand for the first page with only the snippet part.
     */
    public static VideoListResponse searchVideos(
            String token, String keyword, long maxResult) {
        return searchVideos(token, keyword, maxResult, null, "snippet");
    }

    /** The API's root URL; the system property youtube.api.url points it at another server, such as a local one. */
    private static String rootUrl() {
        return System.getProperty("youtube.api.url", YouTube.DEFAULT_ROOT_URL);
    }

    /**
     * Each listed punctuation character becomes a space. Example:
     * "a-b.c" gives "a b c", and "a, b" gives "a  b".
     */
    private static String encodeQuery(String query) {
        query = query.replace(".", " ")
                .replace("-", " ")
                .replace("~", " ")
                .replace("#", " ")
                .replace("&", " ")
                .replace("@", " ")
                .replace("`", " ")
                .replace("!", " ")
                .replace("$", " ")
                .replace("^", " ")
                .replace("*", " ")
                .replace("(", " ")
                .replace(")", " ")
                .replace("_", " ")
                .replace("=", " ")
                .replace(",", " ")
                .replace("?", " ");
        return query;
    }
}
