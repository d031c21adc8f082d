// Stand-in for the app's backend server, which can't be had: the song, karaoke and target-message API under
// /api/v2/ (a POST with the request's JSON body; the payload of each answer under "$r"), computed from the
// catalogue, and the files its answers point at: GET /media/<production>/<album>/<song> (the song's audio),
// GET /db/<databaseName> (the catalogue database) and GET /pages/<key> (the app's info pages); and under
// rootUrl() the YouTube Data API's calls that the app makes (YouTubeData). Loopback only.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MediaApiServer {
    private static final String API = "/api/v2/";
    private static final int DEFAULT_LIMIT = 10;

    private final HttpServer server;
    private final Catalogue catalogue;
    private final String root;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();
    /** Device forms ("od") of the registered devices, by device id. */
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private volatile boolean failing;
    private volatile JsonObject adConfigure;

    private MediaApiServer(HttpServer server, Catalogue catalogue) {
        this.server = server;
        this.catalogue = catalogue;
        this.root = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Serves on 127.0.0.1 at the given port, any free one for 0. */
    public static MediaApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        MediaApiServer api = new MediaApiServer(http, Catalogue.load());
        http.createContext("/", api::handle);
        http.start();
        return api;
    }

    public String baseUrl() {
        return root + API.substring(1);
    }

    /** The root URL of the YouTube Data API stand-in, as the YouTube client takes it. */
    public String rootUrl() {
        return root;
    }

    /** While true, every API call answers HTTP 500. */
    public void setFailing(boolean failing) {
        this.failing = failing;
    }

    /** The ad configuration that the home data gives from now on (JSON); null for the catalogue's. */
    public void setAdConfigure(String json) {
        this.adConfigure = json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    /** Calls a path got, e.g. "songs/increase-listening" for the API or "db/catalogue-1.bin". */
    public int requestCount(String path) {
        return counts.getOrDefault(path, 0);
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        try {
            MediaApiServer api = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
            System.out.println("Serving " + api.baseUrl());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String key = path.startsWith(API) ? path.substring(API.length()) : path.substring(1);
            counts.merge(key, 1, Integer::sum);
            if (path.startsWith(API)) {
                api(exchange, key);
            } else if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "text/plain", new byte[0]);
            } else if (key.startsWith("media/")) {
                media(exchange, key.substring("media/".length()).split("/"));
            } else if (key.startsWith("db/")) {
                database(exchange, key.substring("db/".length()));
            } else if (key.startsWith("pages/")) {
                infoPage(exchange, key.substring("pages/".length()));
            } else if (key.startsWith("youtube/v3/")) {
                youTube(exchange, key.substring("youtube/v3/".length()));
            } else if (key.startsWith("vi/")) {
                byte[] png;
                synchronized (catalogue) {
                    png = new YouTubeData(catalogue, root).thumbnail(key);
                }
                send(exchange, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else {
                send(exchange, 404, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String endpoint) throws IOException {
        if (failing) {
            answer(exchange, 500, null);
            return;
        }
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer(exchange, 405, null);
            return;
        }
        JsonObject body;
        try {
            JsonElement parsed = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = parsed.isJsonObject() ? parsed.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            body = null;
        }
        if (body == null) {
            answer(exchange, 400, null);
            return;
        }
        synchronized (catalogue) {
            switch (endpoint) {
                case "home":
                    answer(exchange, 200, home());
                    break;
                case "register-device":
                    registerDevice(exchange, body);
                    break;
                case "target-message":
                    answer(exchange, 200, catalogue.home.get("targetMessage"));
                    break;
                case "songs/update":
                    answer(exchange, 200, songsByIds(body));
                    break;
                case "songs/favorite":
                case "songs/increase-listening":
                case "songs/increase-downloading":
                    countSong(exchange, endpoint, body);
                    break;
                case "songs/load-more":
                    answer(exchange, 200, loadMore(body));
                    break;
                case "songs/by-album":
                    answer(exchange, 200, songsByAlbum(intOf(body, "albumId", 0)));
                    break;
                case "songs/by-singer":
                    answer(exchange, 200, songsBySinger(catalogue.singer(intOf(body, "singerId", 0))));
                    break;
                case "songs/check-new":
                    answer(exchange, 200, newSongs(intOf(body, "lastSongId", 0)));
                    break;
                case "albums/by-production":
                    answer(exchange, 200, albumsByProduction(intOf(body, "productionId", 0)));
                    break;
                case "karaoke/random":
                    answer(exchange, 200, karaoke(randomKaraoke()));
                    break;
                case "karaoke/by-ids":
                    answer(exchange, 200, karaoke(karaokeByIds(body)));
                    break;
                default:
                    answer(exchange, 404, null);
            }
        }
    }

    /** The catalogue's home settings with the addresses of this server. */
    private JsonObject home() {
        JsonObject home = catalogue.home.deepCopy();
        JsonObject app = home.getAsJsonObject("app");
        app.addProperty("name", root + "media/");
        app.addProperty("databaseUrl", root + "db/" + app.get("databaseName").getAsString());
        for (String page : catalogue.pages.keySet()) {
            app.addProperty(page + "Url", root + "pages/" + page);
        }
        home.getAsJsonObject("socialShare").addProperty("deepLink", root + "song");
        if (adConfigure != null) home.add("adConfigure", adConfigure.deepCopy());
        return home;
    }

    /** Keeps the device form; a call without one is refused. */
    private void registerDevice(HttpExchange exchange, JsonObject body) throws IOException {
        JsonObject device = body.has("od") && body.get("od").isJsonObject() ? body.getAsJsonObject("od") : null;
        if (device == null || !device.has("deviceId")) {
            answer(exchange, 400, null);
            return;
        }
        devices.put(device.get("deviceId").getAsString(), device);
        answer(exchange, 200, device);
    }

    /** The songs of the ids asked for ("sids"), in their order; unknown ids give no song. */
    private JsonArray songsByIds(JsonObject body) {
        JsonArray songs = new JsonArray();
        for (String id : stringsOf(body, "sids")) {
            Catalogue.Song song = isNumber(id) ? catalogue.song(Integer.parseInt(id)) : null;
            if (song != null) songs.add(catalogue.songJson(song, false));
        }
        return songs;
    }

    /** Raises the song's ("sid") counter of the endpoint and answers the song; 404 for an unknown song. */
    private void countSong(HttpExchange exchange, String endpoint, JsonObject body) throws IOException {
        Catalogue.Song song = catalogue.song(intOf(body, "sid", 0));
        JsonArray songs = new JsonArray();
        if (song == null) {
            answer(exchange, 404, songs);
            return;
        }
        if (endpoint.equals("songs/favorite")) song.favorites++;
        else if (endpoint.equals("songs/increase-listening")) song.listening++;
        else song.downloading++;
        songs.add(catalogue.songJson(song, endpoint.equals("songs/favorite")));
        answer(exchange, 200, songs);
    }

    /** A page ("offset", "limit") of the songs and of the albums, by id. */
    private JsonObject loadMore(JsonObject body) {
        int offset = Math.max(0, intOf(body, "offset", 0));
        int limit = intOf(body, "limit", DEFAULT_LIMIT);
        limit = limit > 0 ? limit : DEFAULT_LIMIT;
        JsonArray songs = new JsonArray();
        for (Catalogue.Song song : page(catalogue.songs, offset, limit)) {
            songs.add(catalogue.songJson(song, false));
        }
        JsonObject more = new JsonObject();
        more.add("songs", songs);
        more.add("albums", new Gson().toJsonTree(page(catalogue.albums, offset, limit)));
        return more;
    }

    private static <T> List<T> page(List<T> items, int offset, int limit) {
        return items.subList(Math.min(offset, items.size()), Math.min(offset + limit, items.size()));
    }

    private JsonArray songsByAlbum(int albumId) {
        JsonArray songs = new JsonArray();
        for (Catalogue.Song song : catalogue.songs) {
            if (song.albumId == albumId) songs.add(catalogue.songJson(song, false));
        }
        return songs;
    }

    /** Songs whose title starts with the singer's search text and holds none of the singer's exceptions. */
    private JsonArray songsBySinger(Catalogue.Singer singer) {
        JsonArray songs = new JsonArray();
        if (singer == null) return songs;
        for (Catalogue.Song song : catalogue.songs) {
            String title = song.title.toLowerCase(Locale.ROOT);
            if (title.startsWith(singer.search.toLowerCase(Locale.ROOT)) && !holds(title, singer.except1)
                    && !holds(title, singer.except2) && !holds(title, singer.except3)) {
                songs.add(catalogue.songJson(song, false));
            }
        }
        return songs;
    }

    private static boolean holds(String title, String except) {
        return except != null && !except.isEmpty() && title.contains(except.toLowerCase(Locale.ROOT));
    }

    /** Songs newer than the last one the app has ("lastSongId"). */
    private JsonArray newSongs(int lastSongId) {
        JsonArray songs = new JsonArray();
        for (Catalogue.Song song : catalogue.songs) {
            if (song.id > lastSongId) songs.add(catalogue.songJson(song, false));
        }
        return songs;
    }

    private JsonElement albumsByProduction(int productionId) {
        List<Catalogue.Album> albums = new ArrayList<>();
        for (Catalogue.Album album : catalogue.albums) {
            if (album.productionId == productionId) albums.add(album);
        }
        return new Gson().toJsonTree(albums);
    }

    /** Up to three karaoke items, drawn at random. */
    private List<Catalogue.KaraokeItem> randomKaraoke() {
        List<Catalogue.KaraokeItem> items = new ArrayList<>(catalogue.karaoke);
        Collections.shuffle(items);
        return items.subList(0, Math.min(3, items.size()));
    }

    private List<Catalogue.KaraokeItem> karaokeByIds(JsonObject body) {
        List<Catalogue.KaraokeItem> items = new ArrayList<>();
        for (String id : stringsOf(body, "ids")) {
            for (Catalogue.KaraokeItem item : catalogue.karaoke) {
                if (item.id.equals(id)) items.add(item);
            }
        }
        return items;
    }

    private JsonObject karaoke(List<Catalogue.KaraokeItem> videos) {
        Gson gson = new Gson();
        JsonObject karaoke = new JsonObject();
        karaoke.add("configure", gson.toJsonTree(catalogue.karaokeConfigure));
        karaoke.add("videos", gson.toJsonTree(videos));
        return karaoke;
    }

    /** A call of the YouTube Data API; 400 for a key other than the one that the home data hands out. */
    private void youTube(HttpExchange exchange, String call) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int split = pair.indexOf('=');
            if (split > 0) {
                query.put(pair.substring(0, split), URLDecoder.decode(pair.substring(split + 1), StandardCharsets.UTF_8));
            }
        }
        JsonObject answer;
        int status = 200;
        synchronized (catalogue) {
            YouTubeData youTube = new YouTubeData(catalogue, root);
            if (!catalogue.home.getAsJsonObject("app").get("youTubeApiKey").getAsString().equals(query.get("key"))) {
                status = 400;
                answer = YouTubeData.error(status, "keyInvalid", "API key not valid. Please pass a valid API key.");
            } else if (call.equals("search")) {
                answer = youTube.search(query);
            } else if (call.equals("videos")) {
                answer = youTube.videos(query);
            } else {
                status = 404;
                answer = YouTubeData.error(status, "notFound", "Not Found");
            }
        }
        send(exchange, status, "application/json; charset=UTF-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void media(HttpExchange exchange, String[] parts) throws IOException {
        synchronized (catalogue) {
            for (Catalogue.Song song : catalogue.songs) {
                Catalogue.Album album = catalogue.album(song.albumId);
                if (parts.length == 3 && parts[0].equals(catalogue.production(album.productionId).url)
                        && parts[1].equals(album.url) && parts[2].equals(song.songUrl)) {
                    send(exchange, 200, "audio/wav", MediaFiles.wav(song.id));
                    return;
                }
            }
        }
        send(exchange, 404, "text/plain", new byte[0]);
    }

    private void database(HttpExchange exchange, String name) throws IOException {
        byte[] file;
        synchronized (catalogue) {
            if (!name.equals(catalogue.home.getAsJsonObject("app").get("databaseName").getAsString())) {
                file = null;
            } else {
                file = MediaFiles.database(name, catalogue.localDbJson());
            }
        }
        if (file == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + name + "\"");
        send(exchange, 200, "application/octet-stream", file);
    }

    private void infoPage(HttpExchange exchange, String key) throws IOException {
        String text = catalogue.pages.get(key);
        if (text == null) {
            send(exchange, 404, "text/plain", new byte[0]);
            return;
        }
        String html = "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers {"$r": payload}, or {} without a payload. */
    private static void answer(HttpExchange exchange, int status, JsonElement payload) throws IOException {
        JsonObject json = new JsonObject();
        if (payload != null) json.add("$r", payload);
        send(exchange, status, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static int intOf(JsonObject body, String key, int fallback) {
        JsonElement value = body.get(key);
        if (value == null || !value.isJsonPrimitive() || !isNumber(value.getAsString())) return fallback;
        return Integer.parseInt(value.getAsString());
    }

    private static List<String> stringsOf(JsonObject body, String key) {
        List<String> values = new ArrayList<>();
        JsonElement array = body.get(key);
        if (array != null && array.isJsonArray()) {
            for (JsonElement value : array.getAsJsonArray()) {
                if (value.isJsonPrimitive()) values.add(value.getAsString());
            }
        }
        return values;
    }

    private static boolean isNumber(String text) {
        return text.matches("-?\\d{1,9}");
    }
}
