/*
 * Places the player widget as a launcher would and checks how it mirrors playback and takes its
 * opacity setting. place() binds a fixed id, sends the update broadcast and returns the view
 * rendered for that id. That same view is read again after later clicks, so the provider's updates
 * must reach the same id. Native graphics mode gives real bitmaps, which both the icon comparison
 * and the pixel read of the background need.
 */
package com.studio.khmer.music.debug.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.mikepenz.iconics.IconicsDrawable;
import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.Playback;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;
import com.studio.khmer.music.debug.ui.activities.WidgetActivity;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import brameno.library.model.SettingApp;

/** The player widget and its opacity, on a widget placed by the launcher. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WidgetPlayerProviderTest extends AppTest {

    /**
     * The one id that ties together the binding, the update broadcast and getViewFor.
     */
    private static final int WIDGET = 7;

    /** The launcher binds a new widget's id and sends its provider the update; returns the widget's view. */
    private static View place() {
        AppWidgetManager manager = AppWidgetManager.getInstance(app());
        ComponentName provider = new ComponentName(app(), WidgetPlayerProvider.class);
        shadowOf(manager).setAllowedToBindAppWidgets(true);
        shadowOf(manager).bindAppWidgetId(WIDGET, provider);
        app().sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{WIDGET}));
        AppHost.run(app(), Duration.ofMillis(100));
        return shadowOf(manager).getViewFor(WIDGET);
    }

    private static void click(View widget, int id) {
        widget.findViewById(id).performClick();
        AppHost.run(app(), Duration.ofMillis(100));
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }

    private static boolean shows(View widget, int id, IconicsDrawable icon) {
        // Compares the shown bitmap pixel by pixel with the icon rendered to a bitmap; the cast
        // requires the image to have been set as a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) widget.findViewById(id)).getDrawable()).getBitmap().sameAs(icon.toBitmap());
    }

    /**
     * Three songs are queued from index 0; next and previous move to index 1 and back, and each
     * move is awaited with runUntilPlaying before the widget is read.
     */
    @Test
    public void theWidgetShowsThePlayingSongItsButtonsActOnPlaybackAndItsBodyOpensThePlayer() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1), Playback.song(2), Playback.song(3));
        Playback.runUntilPlaying(0);
        View widget = place();
        assertEquals(Playback.song(1).getTitle(), text(widget, R.id.txtTitle));
        assertEquals(app().getString(R.string.playing), text(widget, R.id.txtStatus));

        click(widget, R.id.btnNext);
        Playback.runUntilPlaying(1);
        assertEquals(Playback.song(2).getTitle(), text(widget, R.id.txtTitle));
        click(widget, R.id.btnPrevious);
        Playback.runUntilPlaying(0);
        click(widget, R.id.btnPlayPause);
        // Pausing clears the status text to an empty string; the wait checks both the service
        // state and the widget text, since one can change before the other.
        Playback.runUntil(() -> MusicService.state == MusicService.State.Paused && "".equals(text(widget, R.id.txtStatus)));
        assertTrue(shows(widget, R.id.btnPlayPause, IconsHelper.playIconWhite()));
        click(widget, R.id.btnPlayPause);
        Playback.runUntil(() -> MusicService.state == MusicService.State.Playing && shows(widget, R.id.btnPlayPause, IconsHelper.pauseIconWhite()));

        // repeat is the player screen's autoPlay setting, on at first; shuffle is off
        assertTrue(shows(widget, R.id.btnRepeat, IconsHelper.repeatIconWhite()));
        // The repeat button clears autoPlay and swaps to the repeat-off icon; shuffle goes the
        // other way, from off to on.
        click(widget, R.id.btnRepeat);
        assertFalse(MyApplication.getSettingPlayer().isAutoPlay());
        assertTrue(shows(widget, R.id.btnRepeat, IconsHelper.repeatOffIconWhite()));
        click(widget, R.id.btnShuffle);
        assertTrue(MyApplication.getSettingPlayer().isShuffle());
        assertTrue(shows(widget, R.id.btnShuffle, IconsHelper.shuffleIconWhite()));

        // The widget body opens the splash screen with a go-to-page extra that names the player
        // page.
        click(widget, R.id.bgOpacity);
        Intent player = shadowOf(app()).getNextStartedActivity();
        assertEquals(SplashScreenActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("PAGE_PLAYER", player.getStringExtra("EXTRA_GO_TO_PAGE"));
    }

    /**
     * Opacity starts at 100 %, drawn as alpha 255; it is then lowered to 40 %, which is saved as
     * 40 and drawn as 102, since 255 × 0.40 = 102, with a tolerance of 1 for rounding.
     */
    @Test
    public void theSettingsButtonOpensTheOpacityPageWhoseValueIsKeptAndTakenByTheWidgetBackground() throws Exception {
        startToMain();
        Playback.play(0, Playback.song(1));
        Playback.runUntilPlaying(0);
        View widget = place();
        assertEquals(255, backgroundAlpha(widget));

        click(widget, R.id.btnSettingWidget);
        WidgetActivity settings = Robolectric.buildActivity(WidgetActivity.class, shadowOf(app()).getNextStartedActivity()).setup().get();
        SeekBar seekBar = settings.findViewById(R.id.seekbar);
        // the user moves the bar from 100 % to 40 % with the arrow key
        for (int i = 0; i < 60; i++) {
            // Each key press lowers the bar by one, so sixty presses move it from 100 to 40.
            seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        // Gives the save and the widget update time to run before the stored value and the widget
        // are read.
        AppHost.run(app(), Duration.ofMillis(200));

        assertEquals(40, SettingApp.loadFromStorage(app()).getWidgetOpacity());
        assertEquals(102, backgroundAlpha(widget), 1);
    }

    /** The alpha of the widget's background as drawn. */
    private static int backgroundAlpha(View widget) {
        View background = widget.findViewById(R.id.bgOpacity);
        // Gives the view a 100 by 100 size, because a view that has never been laid out has no
        // bounds to draw into.
        background.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        background.draw(new Canvas(bitmap));
        // The unsigned shift keeps only the top byte of the ARGB pixel, its alpha, from 0 to 255;
        // a signed shift would turn 255 into -1.
        return bitmap.getPixel(50, 50) >>> 24;
    }
}
