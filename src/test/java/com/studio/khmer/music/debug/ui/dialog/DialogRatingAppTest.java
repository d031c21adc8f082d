/*
 * Tests the rating prompt shown on MainActivity's starts, counting prompts through ShadowDialog's
 * list of shown dialogs. It checks which starts ask for a rating. It checks that rate and share
 * start a store intent and a chooser without closing the prompt. It checks that the already-done
 * button shows from the fourth prompt, stops every later prompt and leaves the counters saved in
 * SettingApp. A last check confirms that the library's default rating layout binds its fields to
 * the expected ids.
 */
package com.studio.khmer.music.debug.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import brameno.library.databinding.DialogRatingDefaultBinding;
import brameno.library.model.RatingApp;
import brameno.library.model.SettingApp;

/** The rating prompt of the main screen's starts. */
public class DialogRatingAppTest extends AppTest {

    /**
     * Clicks a dialog button, runs queued work with a zero duration, and returns the next recorded
     * start, or null if the click started nothing.
     */
    private static Intent tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        AppHost.run(app(), Duration.ZERO);
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void theSixthAndTwelfthStartsAskForARatingWhoseButtonsRateAndShare() {
        startToMain();
        List<Integer> asked = new ArrayList<>();
        // startToMain is start 1, so starts 2 to 12 are built here; a launch is recorded when the
        // shown-dialog count grows, and only 6 and 12 should ask.
        for (int launch = 2; launch <= 12; launch++) {
            int shown = ShadowDialog.getShownDialogs().size();
            Robolectric.buildActivity(MainActivity.class).setup();
            AppHost.run(app(), Duration.ZERO);
            if (ShadowDialog.getShownDialogs().size() > shown) {
                asked.add(launch);
            }
        }
        assertEquals(List.of(6, 12), asked);

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, prompt.findViewById(R.id.btnAlreadyDone).getVisibility());
        assertTrue(tap(prompt, R.id.btnRateApp).getDataString().endsWith("details?id=" + app().getPackageName()));
        assertEquals(Intent.ACTION_CHOOSER, tap(prompt, R.id.btnShare).getAction());
        assertTrue(prompt.isShowing());
    }

    @Test
    public void alreadyDoneShowsFromTheFourthPromptAndEndsThePromptsForGood() {
        MainActivity activity = startToMain();
        for (int launch = 2; launch <= 24; launch++) {
            // Each direct call stands for one start from 2 to 24; at one prompt every sixth start
            // that gives prompts at 6, 12, 18 and 24, four in all.
            DialogRatingApp.checkRatingPrompt(activity);
        }
        List<Dialog> prompts = ShadowDialog.getShownDialogs();
        assertEquals(4, prompts.size());
        // The third prompt still hides already-done; the fourth shows it.
        assertEquals(View.GONE, prompts.get(2).findViewById(R.id.btnAlreadyDone).getVisibility());
        Dialog fourth = prompts.get(3);
        assertEquals(View.VISIBLE, fourth.findViewById(R.id.btnAlreadyDone).getVisibility());

        tap(fourth, R.id.btnAlreadyDone);
        assertFalse(fourth.isShowing());
        // Twelve more checks would have reached starts 30 and 36, yet the dialog count stays at 4
        // after already-done.
        for (int launch = 25; launch <= 36; launch++) {
            DialogRatingApp.checkRatingPrompt(activity);
        }
        assertEquals(4, ShadowDialog.getShownDialogs().size());
        RatingApp saved = SettingApp.loadFromStorage(app()).getRatingApp();
        assertTrue(saved.isClickedAlreadyDone());
        // After already-done the saved state holds the flag set, the show counter at 0 and the
        // done-button counter at 4.
        assertEquals(0, saved.getCountToShowDialog());
        assertEquals(4, saved.getCountToShowButtonDone());
    }

    @Test
    public void theLibrarysDefaultRatingLayoutBindsEachFieldToTheViewItNames() {
        DialogRatingDefaultBinding binding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(app(), R.style.AppTheme)),
                brameno.library.R.layout.dialog_rating_default, null, false);
        assertEquals(brameno.library.R.id.title, binding.dialogTitle.getId());
        assertEquals(brameno.library.R.id.description, binding.txtRatingMessage.getId());
        assertEquals(brameno.library.R.id.rateApp, binding.rateButton.getId());
    }
}
