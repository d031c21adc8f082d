// Stand-in for the YouTube Data API v3, which can't be had here: the two calls that the app's YouTubeAPI makes,
// search.list (GET youtube/v3/search) and videos.list (GET youtube/v3/videos), with the parts that it reads,
// computed from the catalogue's videos, and their thumbnails (GET vi/<id>/<size>.png, a solid colour).
// MediaApiServer serves it and checks the key against the one that its home data hands out.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.imageio.ImageIO;

final class YouTubeData {
    /** Thumbnail sizes: name, width, height. */
    private static final Object[][] SIZES = {{"default", 120, 90}, {"medium", 320, 180}, {"high", 480, 360}};

    private final Catalogue catalogue;
    private final String root;

    YouTubeData(Catalogue catalogue, String root) {
        this.catalogue = catalogue;
        this.root = root;
    }

    /**
     * The answer to search.list: videos whose title holds every word of "q", in catalogue order, a page of
     * "maxResults" at a time; a page token is the index of the page's first video.
     */
    JsonObject search(Map<String, String> query) {
        List<String> parts = parts(query);
        int max = Math.min(50, Math.max(0, intOf(query.get("maxResults"), 5)));
        // A page token is the decimal index of the page's first result, and any other text counts
        // as 0; the real API hands out opaque token strings.
        int start = intOf(query.get("pageToken"), 0);
        String[] words = query.getOrDefault("q", "").toLowerCase(Locale.ROOT).split("[+\\s]+");
        JsonArray items = new JsonArray();
        int total = 0;
        for (Catalogue.Video video : catalogue.videos) {
            String title = video.title.toLowerCase(Locale.ROOT);
            // Only titles are matched, each word as a substring, and results keep catalogue order;
            // the real API searches more than titles and orders by relevance by default.
            if (!Arrays.stream(words).allMatch(title::contains)) continue;
            if (total++ < start || items.size() == max) continue;
            JsonObject id = new JsonObject();
            id.addProperty("kind", "youtube#video");
            id.addProperty("videoId", video.id);
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#searchResult");
            item.add("id", id);
            if (parts.contains("snippet")) item.add("snippet", snippet(video));
            items.add(item);
        }
        JsonObject answer = list("youtube#searchListResponse", items, total);
        if (start + items.size() < total) answer.addProperty("nextPageToken", String.valueOf(start + items.size()));
        if (start > 0) answer.addProperty("prevPageToken", String.valueOf(Math.max(0, start - max)));
        return answer;
    }

    /** The answer to videos.list: the videos of the ids asked for ("id", comma-separated), with the parts asked for. */
    JsonObject videos(Map<String, String> query) {
        List<String> parts = parts(query);
        JsonArray items = new JsonArray();
        for (String id : query.getOrDefault("id", "").split(",")) {
            Catalogue.Video video = catalogue.video(id);
            if (video == null) continue;
            JsonObject item = new JsonObject();
            item.addProperty("kind", "youtube#video");
            item.addProperty("id", video.id);
            if (parts.contains("snippet")) item.add("snippet", snippet(video));
            if (parts.contains("contentDetails")) {
                JsonObject details = new JsonObject();
                details.addProperty("duration", video.duration);
                // Dimension, definition and licensing are the same fixed values for every video,
                // while the real API reports each video's own.
                details.addProperty("dimension", "2d");
                details.addProperty("definition", "hd");
                details.addProperty("licensedContent", false);
                item.add("contentDetails", details);
            }
            if (parts.contains("statistics")) {
                JsonObject statistics = new JsonObject();
                statistics.addProperty("viewCount", String.valueOf(video.viewCount));
                item.add("statistics", statistics);
            }
            if (parts.contains("status")) {
                JsonObject status = new JsonObject();
                status.addProperty("uploadStatus", "processed");
                status.addProperty("privacyStatus", "public");
                status.addProperty("license", "youtube");
                status.addProperty("embeddable", true);
                status.addProperty("publicStatsViewable", true);
                item.add("status", status);
            }
            items.add(item);
        }
        return list("youtube#videoListResponse", items, items.size());
    }

    /** The API's error answer. */
    static JsonObject error(int code, String reason, String message) {
        JsonObject detail = new JsonObject();
        detail.addProperty("reason", reason);
        detail.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(detail);
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        error.add("errors", errors);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    /** The PNG of "vi/<id>/<size>.png", one colour for each video; null for an unknown video or size. */
    byte[] thumbnail(String path) throws IOException {
        String[] parts = path.split("/");
        Catalogue.Video video = parts.length == 3 ? catalogue.video(parts[1]) : null;
        for (Object[] size : SIZES) {
            if (video != null && parts[2].equals(size[0] + ".png")) {
                BufferedImage image = new BufferedImage((int) size[1], (int) size[2], BufferedImage.TYPE_INT_RGB);
                // Each thumbnail is a solid-colour PNG, while the real ones are JPEG frames of the
                // video.
                int rgb = Color.HSBtoRGB((video.id.hashCode() & 0xff) / 255f, 0.5f, 0.6f);
                for (int x = 0; x < image.getWidth(); x++) {
                    for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, rgb);
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                return png.toByteArray();
            }
        }
        return null;
    }

    private JsonObject snippet(Catalogue.Video video) {
        JsonObject thumbnails = new JsonObject();
        for (Object[] size : SIZES) {
            JsonObject thumbnail = new JsonObject();
            thumbnail.addProperty("url", root + "vi/" + video.id + "/" + size[0] + ".png");
            thumbnail.addProperty("width", (int) size[1]);
            thumbnail.addProperty("height", (int) size[2]);
            thumbnails.add((String) size[0], thumbnail);
        }
        // The snippet lacks the channelId and channelTitle that real snippets carry.
        JsonObject snippet = new JsonObject();
        snippet.addProperty("publishedAt", video.publishedAt);
        snippet.addProperty("title", video.title);
        snippet.addProperty("description", video.description);
        snippet.add("thumbnails", thumbnails);
        return snippet;
    }

    private static JsonObject list(String kind, JsonArray items, int total) {
        JsonObject pageInfo = new JsonObject();
        pageInfo.addProperty("totalResults", total);
        pageInfo.addProperty("resultsPerPage", items.size());
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", kind);
        answer.add("pageInfo", pageInfo);
        answer.add("items", items);
        return answer;
    }

    /**
     * With no "part" given, items come back without a snippet or other parts, while the real API
     * requires part and answers with an error.
     */
    private static List<String> parts(Map<String, String> query) {
        return Arrays.asList(query.getOrDefault("part", "").split(","));
    }

    private static int intOf(String value, int fallback) {
        return value != null && value.matches("\\d{1,9}") ? Integer.parseInt(value) : fallback;
    }
}
