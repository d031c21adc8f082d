/*
 * Covers a song's Share and Report menu items on the home list, and the app being opened by a
 * short link. openWith starts the splash screen with the link in the "dynamicLink" extra and runs
 * the app for two seconds. It then empties the queue of started activities and returns the last
 * class started, or null if none was. The share test takes the link out of the shared text and
 * feeds it back through openWith; the report test checks the mail intent wrapped in the chooser.
 */
package com.studio.khmer.music.debug.network.model;

import static com.studio.khmer.music.debug.ui.fragments.PlaylistFragmentTest.tapMenu;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.player.SongPlaying;
import com.studio.khmer.music.debug.services.SongDownloadServiceTest;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** A song shared as a short link under the home data's domain, which opens it in the player, and reported by e-mail. */
public class ShareSongTest extends AppTest {

    /** The app opened from a short link, as the link service opens it; returns the next screen started. */
    private static String openWith(String shortLink) {
        Robolectric.buildActivity(SplashScreenActivity.class, new Intent(Intent.ACTION_VIEW).putExtra("dynamicLink", shortLink)).setup();
        AppHost.run(app(), Duration.ofSeconds(2));
        String started = null;
        // Several screens may start one after another; only the last one started is kept.
        for (Intent next = shadowOf(app()).getNextStartedActivity(); next != null; next = shadowOf(app()).getNextStartedActivity()) {
            started = next.getComponent().getClassName();
        }
        return started;
    }

    @Test
    public void shareSendsAShortLinkThatOpensTheSongInThePlayer() {
        MainActivity activity = startToMain();
        RecyclerView songs = Playback.songList(activity.getWindow().getDecorView());
        tapMenu(songs, 1, "Share");

        Intent chooser = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared text is "Listen to " plus the title, a space and the link: the link follows
        // the last space, and the title lies between the prefix and that space even if it has
        // spaces of its own.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String shortLink = text.substring(text.lastIndexOf(' ') + 1);
        String song = text.substring("Listen to ".length(), text.lastIndexOf(' '));
        // The link must sit under the dynamic-link domain of the loaded home data.
        assertTrue(shortLink, shortLink.startsWith(MyApplication.getHome().getApp().getDynamicLinkDomain() + "/"));

        assertEquals(PlayerActivity.class.getName(), openWith(shortLink));
        // The player's saved state shows which song was opened and that it came from the deep-link
        // page.
        SongPlaying playing = SongPlaying.loadState(app());
        assertEquals(song, playing.getSongList().get(0).getTitle());
        assertEquals("PAGE_DEEP_LINK", playing.getFromPage());
    }

    @Test
    public void reportMailsTheSongsDetailsAndAScreenshotToTheHomeDatasAddress() throws Exception {
        MainActivity activity = startToMain();
        RecyclerView songs = Playback.songList(activity.getWindow().getDecorView());
        Song song = SongDownloadServiceTest.songOf(songs.getChildAt(0));
        tapMenu(songs, 0, "Report song");

        // The started activity is a chooser, and the mail intent is its EXTRA_INTENT.
        Intent mail = shadowOf(app()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertArrayEquals(new String[] {"feedback@music.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Report song - " + song.getTitle(), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body must carry the id, the album and "Downloaded : false" in that order, since this
        // song was never downloaded.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("ID : " + song.getId() + "\nAlbum : " + song.getAlbum() + "\nDownloaded : false"));
        Uri screenshot = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        // The screenshot is shared through the app's FileProvider authority, and its last path
        // segment names a file in the cache folder.
        assertEquals(activity.getString(R.string.file_provider), screenshot.getAuthority());
        // The first byte is masked to 0..255 before the comparison, because Java bytes are signed.
        assertEquals(0x89, Files.readAllBytes(new File(app().getCacheDir(), screenshot.getLastPathSegment()).toPath())[0] & 0xff);
    }

    @Test
    public void aShortLinkTheServiceNeverMadeOpensTheMainScreen() {
        startToMain();
        // "/zz" under the real domain is a link the service never made, so the app must fall back
        // to the main screen.
        String link = MyApplication.getHome().getApp().getDynamicLinkDomain() + "/zz";
        assertEquals(MainActivity.class.getName(), openWith(link));
    }
}
