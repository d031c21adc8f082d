/*
 * Feeds FCM data messages to MyFirebaseMessagingService and follows each one to its notification,
 * the push result kept by PushResultDAO, the server requests it causes and the screen its tap
 * opens. push() calls the service directly; shown() runs the app until a notification with a given
 * id and title exists; tap() replays the notification's content intent through the splash screen
 * into a MainActivity. Fetch counts are read before a push and compared after it, so requests made
 * during startup do not count. Each push type shown here gets its own notification id and channel,
 * and a later push of the same type takes over that id.
 */
package com.studio.khmer.music.debug.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.PushResultDAO;
import com.studio.khmer.music.debug.dao.model.PushResult;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.services.MyFirebaseMessagingService;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;
import com.studio.khmer.music.debug.ui.fragments.NotificationFragment;
import com.studio.khmer.music.debug.ui.fragments.SearchFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.library.realm.RealmDAO;

/**
 * A push as FCM hands it to the app, through PushNotification.scheduleWork, NotificationWork
 * and NotificationHelper, to its notification, PushResultDAO and the page that its tap opens.
 */
public class NotificationWorkTest extends AppTest {

    /** FCM delivers a data message with this key and payload. */
    public static void push(String key, String payload) {
        // Builds and creates a new service for each push and hands it a message whose only data is
        // this one key and payload.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com").addData(key, payload).build());
    }

    /** Runs the app until the notification of this id is shown with this title. */
    public static Notification shown(int id, String title) throws InterruptedException {
        NotificationManager manager = app().getSystemService(NotificationManager.class);
        // The title is checked as well as the id because pushes of one type reuse the id; waiting
        // on the id alone could return the earlier notification.
        Playback.runUntil(() -> shadowOf(manager).getNotification(id) != null
                && title.equals(shadowOf(manager).getNotification(id).extras.getCharSequence(Notification.EXTRA_TITLE).toString()));
        return shadowOf(manager).getNotification(id);
    }

    /** The notification tapped: the splash it opens, then the main screen after its go-to-page task. */
    private static MainActivity tap(Notification notification) {
        // Reads the intent saved in the content PendingIntent instead of firing it, so the test
        // starts the splash itself and then, after two seconds, the MainActivity the splash asks
        // for.
        Intent splash = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashScreenActivity.class.getName(), splash.getComponent().getClassName());
        Robolectric.buildActivity(SplashScreenActivity.class, splash).setup();
        AppHost.run(app(), Duration.ofSeconds(2));
        // Building the started intent into a real activity also takes it off the started-activity
        // queue, so a later getNextStartedActivity sees only what the main screen starts.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        AppHost.run(app(), Duration.ofSeconds(1));
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.contentFragment);
    }

    private static void assertShown(Notification notification, String channel, String title, String text) {
        assertEquals(channel, notification.getChannelId());
        assertEquals(title, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    private static List<Integer> songIds(PushResult result) {
        List<Integer> ids = new ArrayList<>();
        for (Song song : result.getSongs()) {
            ids.add(song.getId());
        }
        return ids;
    }

    /** A field of what PushResultDAO keeps, as JSON. */
    private static JsonElement kept(String field) {
        // Turns the kept PushResult into JSON and reads one top-level field, for parts of the
        // result the test reads only by name.
        return JsonParser.parseString(PushResultDAO.loadPushResult(app()).toJson()).getAsJsonObject().get(field);
    }

    /**
     * Type 2 with ids "1" and "4" gives id 3002 on the song channel and keeps songs 1 and 4 in
     * payload order; the tap lands on the NotificationFragment inbox.
     */
    @Test
    public void aSongPushShowsItsNotificationKeepsItsSongsAndItsTapOpensTheInbox() throws Exception {
        startToMain();
        push("message", "{\"type\":2,\"title\":\"New songs\",\"message\":\"Two new songs\",\"ids\":[\"1\",\"4\"]}");

        Notification notification = shown(3002, "New songs");
        assertShown(notification, "com.example.khmer.music.song", "New songs", "Two new songs");
        assertEquals(Arrays.asList(1, 4), songIds(PushResultDAO.loadPushResult(app())));
        assertTrue(page(tap(notification)) instanceof NotificationFragment);
    }

    @Test
    public void songIdsAlreadyHeldAreShownAsTheyAreMissingOnesAreFetchedAndSongsSentAreSaved() throws Exception {
        startToMain();
        // Removing song 3 makes it the one id the app does not hold, so only a push that names it
        // should call songs/update.
        new RealmDAO<>(SongSearchRealm.class).deleteByIds(3);
        int fetches = server.requestCount("songs/update");

        push("message", "{\"type\":2,\"title\":\"Held\",\"message\":\"m\",\"ids\":[\"1\",\"2\"]}");
        shown(3002, "Held");
        // Both ids 1 and 2 are held, so the count stays the same.
        assertEquals(fetches, server.requestCount("songs/update"));

        push("message", "{\"type\":2,\"title\":\"One missing\",\"message\":\"m\",\"ids\":[\"3\",\"1\"]}");
        shown(3002, "One missing");
        assertEquals(fetches + 1, server.requestCount("songs/update"));
        // the held song first, then the fetched one, which is kept
        assertEquals(Arrays.asList(1, 3), songIds(PushResultDAO.loadPushResult(app())));
        assertNotNull(new RealmDAO<>(SongSearchRealm.class).findById(3));

        // This push carries a full song object instead of ids; it is saved as id 40 without a
        // request, so the count stays at fetches + 1.
        push("message", "{\"type\":2,\"title\":\"Sent\",\"message\":\"m\",\"songs\":[{\"$sid\":40,\"$t\":\"Sok Dara_Preah Vihear\","
                + "\"$surl\":\"preah-vihear.wav\",\"$a\":\"Angkor Sound Vol. 2\",\"$albumId\":2,\"$aurl\":\"vol-02\",\"$purl\":\"angkor-sound\"}]}");
        shown(3002, "Sent");
        assertEquals(fetches + 1, server.requestCount("songs/update"));
        assertNotNull(new RealmDAO<>(SongSearchRealm.class).findById(40));
    }

    /**
     * Type 4 with ids 2 and 4 makes one karaoke/by-ids request and keeps its videos in id order;
     * the tap opens the inbox at POSITION 1.
     */
    @Test
    public void karaokeIdsAreFetchedAKaraokeSentIsShownAsItIsAndTheTapOpensTheKaraokeTab() throws Exception {
        startToMain();
        int fetches = server.requestCount("karaoke/by-ids");

        push("message", "{\"type\":4,\"title\":\"Sing\",\"message\":\"Two to sing\",\"ids\":[\"2\",\"4\"]}");
        Notification notification = shown(3004, "Sing");
        assertShown(notification, "com.example.khmer.music.karaoke", "Sing", "Two to sing");
        assertEquals(fetches + 1, server.requestCount("karaoke/by-ids"));
        JsonArray items = kept("karaoke").getAsJsonObject().getAsJsonArray("videos");
        assertEquals("Sronoh Srok Kamnaet", items.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("Phnom Kulen", items.get(1).getAsJsonObject().get("title").getAsString());
        Fragment inbox = page(tap(notification));
        assertEquals(1, ((NotificationFragment) inbox).getArguments().getInt("POSITION"));

        // Sent under the "default" key with the karaoke inline, so no request is made and the kept
        // karaoke is replaced by the one sent.
        push("default", "{\"type\":4,\"title\":\"Sent\",\"message\":\"m\",\"karaoke\":{\"videos\":[{\"title\":\"Mlob Doung\",\"karaoke\":\"mlob-doung\"}]}}");
        shown(3004, "Sent");
        assertEquals(fetches + 1, server.requestCount("karaoke/by-ids"));
        assertEquals("Mlob Doung", kept("karaoke").getAsJsonObject().getAsJsonArray("videos").get(0).getAsJsonObject().get("title").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes the thumbnail as a device does
    public void aVideoPushShowsTheVideosFetchedByIdAndItsTapOpensTheVideoTab() throws Exception {
        startToMain();
        // Type 1 fetches both video ids in a single youtube/v3/videos request; the kept list is
        // checked by the first video's fetched title and the second video's id.
        int fetches = server.requestCount("youtube/v3/videos");
        push("message", "{\"type\":1,\"title\":\"New videos\",\"message\":\"Two to watch\",\"ids\":[\"bophaKampt1\",\"reatreyMkg2\"]}");

        Notification notification = shown(3001, "New videos");
        assertEquals("com.example.khmer.music.youtube", notification.getChannelId());
        assertEquals(fetches + 1, server.requestCount("youtube/v3/videos"));
        JsonArray videos = kept("videoYouTubes").getAsJsonArray();
        assertEquals("Sok Dara - Bopha Kampot (Official MV)", videos.get(0).getAsJsonObject().get("title").getAsString());
        assertEquals("reatreyMkg2", videos.get(1).getAsJsonObject().get("id").getAsString());
        // its own view: the title, the text and the first video's thumbnail, once fetched
        View view = notification.contentView.apply(app(), null);
        assertEquals("New videos", ((TextView) view.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("Two to watch", ((TextView) view.findViewById(R.id.txtContent)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.imageKaraoke).getVisibility());
        // The video push's tap opens the inbox at POSITION 2, where the karaoke push opened it at
        // 1.
        assertEquals(2, ((NotificationFragment) page(tap(notification))).getArguments().getInt("POSITION"));
    }

    /**
     * Type 3 arrives under the "default" key and gives id 3003 on the link channel, with the link
     * kept.
     */
    @Test
    public void aLinkPushFromTheDefaultKeyOpensItsLinkWhenTapped() throws Exception {
        startToMain();
        push("default", "{\"type\":3,\"title\":\"Concert\",\"message\":\"Tonight\",\"link\":\"http://music.example/concert\"}");

        Notification notification = shown(3003, "Concert");
        assertShown(notification, "com.example.khmer.music.link", "Concert", "Tonight");
        assertEquals("http://music.example/concert", PushResultDAO.loadPushResult(app()).getLink());
        tap(notification);
        // tap() has already taken the MainActivity start intent, so the next started activity is
        // the ACTION_VIEW for the link.
        Intent browser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://music.example/concert", browser.getDataString());
    }

    /**
     * Type 5 wraps an information banner in a targetMessage; its title and description become the
     * notification's, on the package's ".smart" channel, and its open_search action opens
     * SearchFragment.
     */
    @Test
    public void aTargetMessagePushShowsItsBannerAndItsTapRunsTheBannerAction() throws Exception {
        startToMain();
        push("message", "{\"type\":5,\"targetMessage\":{\"active\":true,\"informationBanner\":{\"type\":\"app\","
                + "\"action\":\"open_search\",\"title\":\"Find a song\",\"description\":\"Search the catalogue\"}}}");

        Notification notification = shown(3005, "Find a song");
        assertShown(notification, app().getPackageName() + ".smart", "Find a song", "Search the catalogue");
        assertTrue(page(tap(notification)) instanceof SearchFragment);
    }

    /**
     * The "body" key is not one the service reads, and the second payload is cut off, so only the
     * third push counts: one notification in all, titleLink "Last", and no song title kept.
     */
    @Test
    public void aPushWithNeitherDataKeyOrWithBadJsonShowsNothing() throws Exception {
        startToMain();
        push("body", "{\"type\":3,\"title\":\"No key\",\"message\":\"m\",\"link\":\"http://music.example/a\"}");
        push("message", "{\"type\":3,\"title\":");
        push("message", "{\"type\":3,\"title\":\"Last\",\"message\":\"m\",\"link\":\"http://music.example/b\"}");

        shown(3003, "Last");
        assertEquals(1, shadowOf(app().getSystemService(NotificationManager.class)).getAllNotifications().size());
        assertEquals("Last", kept("titleLink").getAsString());
        assertNull(PushResultDAO.loadPushResult(app()).getTitleSong());
    }
}
