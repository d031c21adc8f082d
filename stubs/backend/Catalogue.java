// Stand-in for the app's backend server, which can't be had: the catalogue it serves, read from the
// resource backend/catalogue.json, and the JSON of its songs in the app's Song and database keys.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Catalogue {

    static final class Song {
        int id;
        /** "Singer_Title", as the app stores and splits it. */
        String title;
        int albumId;
        String songUrl;
        long listening;
        long downloading;
        transient long favorites;
    }

    static final class Album {
        int id;
        String name;
        String dateUpdated;
        String url;
        String thumbnail;
        int productionId;
    }

    static final class Production {
        int id;
        String name;
        String dateUpdated;
        String url;
        String thumbnail;
    }

    static final class Singer {
        int id;
        String name;
        String thumbnail;
        String search;
        String except1;
        String except2;
        String except3;
    }

    static final class KaraokeItem {
        String id;
        String title;
        String thumbnail;
        String album;
        String karaoke;
    }

    /** A video of the YouTube stand-in. */
    static final class Video {
        String id;
        String title;
        String description;
        /** RFC 3339, e.g. "2019-03-22T10:00:00Z". */
        String publishedAt;
        /** ISO 8601, e.g. "PT4M12S". */
        String duration;
        long viewCount;
    }

    List<Production> productions = new ArrayList<>();
    List<Album> albums = new ArrayList<>();
    List<Singer> singers = new ArrayList<>();
    List<Song> songs = new ArrayList<>();
    Map<String, String> karaokeConfigure;
    List<KaraokeItem> karaoke = new ArrayList<>();
    List<Video> videos = new ArrayList<>();
    /** Page texts by key; the home's app holds each page's address as key + "Url". */
    Map<String, String> pages;
    /** The home settings; the server adds the addresses that point at itself. */
    JsonObject home;

    static Catalogue load() throws IOException {
        try (InputStream in = Catalogue.class.getClassLoader().getResourceAsStream("backend/catalogue.json")) {
            if (in == null) {
                throw new IOException("backend/catalogue.json is not on the classpath");
            }
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Catalogue.class);
        }
    }

    Song song(int id) {
        for (Song song : songs) {
            if (song.id == id) return song;
        }
        return null;
    }

    Album album(int id) {
        for (Album album : albums) {
            if (album.id == id) return album;
        }
        return null;
    }

    Production production(int id) {
        for (Production production : productions) {
            if (production.id == id) return production;
        }
        return null;
    }

    Video video(String id) {
        for (Video video : videos) {
            if (video.id.equals(id)) return video;
        }
        return null;
    }

    Singer singer(int id) {
        for (Singer singer : singers) {
            if (singer.id == id) return singer;
        }
        return null;
    }

    /** The song under the app's Song keys. */
    JsonObject songJson(Song song, boolean favorite) {
        Album album = album(song.albumId);
        JsonObject json = new JsonObject();
        json.addProperty("$sid", song.id);
        json.addProperty("$clist", song.listening);
        json.addProperty("$cdown", song.downloading);
        json.addProperty("$t", song.title);
        json.addProperty("$surl", song.songUrl);
        json.addProperty("$a", album.name);
        json.addProperty("$fs", MediaFiles.size(song.id));
        json.addProperty("$le", MediaFiles.duration(song.id));
        json.addProperty("$albumId", song.albumId);
        json.addProperty("$aurl", album.url);
        json.addProperty("$purl", production(album.productionId).url);
        json.addProperty("favorite", favorite);
        return json;
    }

    /** The LocalDB JSON of the database file: songs under the database's own keys. */
    String localDbJson() {
        Gson gson = new Gson();
        List<JsonObject> rows = new ArrayList<>();
        for (Song song : songs) {
            Album album = album(song.albumId);
            JsonObject row = new JsonObject();
            row.addProperty("id", song.id);
            row.addProperty("title", song.title);
            row.addProperty("album", album.name);
            row.addProperty("albumId", song.albumId);
            row.addProperty("albumUrl", album.url);
            row.addProperty("productionUrl", production(album.productionId).url);
            row.addProperty("songUrl", song.songUrl);
            row.addProperty("size", MediaFiles.size(song.id));
            row.addProperty("duration", MediaFiles.duration(song.id));
            row.addProperty("listening", song.listening);
            row.addProperty("downloading", song.downloading);
            rows.add(row);
        }
        JsonObject db = new JsonObject();
        db.add("singers", gson.toJsonTree(singers));
        db.add("productions", gson.toJsonTree(productions));
        db.add("albums", gson.toJsonTree(albums));
        db.add("songs", gson.toJsonTree(rows));
        return gson.toJson(db);
    }
}
