/*
 * Opens the support drawer and checks where each row leads. Share, rate and feedback are judged by
 * the activity intent they start, and the four page rows by the URL their web dialog loads. The
 * page rows also pass through tap, but the started activity it returns goes unused there.
 */
package com.studio.khmer.music.debug.ui.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.studio.khmer.music.debug.AppHost;
import com.studio.khmer.music.debug.AppTest;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import org.junit.Test;

import java.time.Duration;

import brameno.library.ui.fragments.WebViewDialogFragment;

/** The support drawer's rows. */
public class AppSupportViewHelperTest extends AppTest {

    private MainActivity activity;

    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        AppHost.run(app(), Duration.ofSeconds(1));
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void eachRowSharesRatesOpensItsPageOrTheMessenger() {
        activity = startToMain();
        tap(R.id.btn3);
        // The suffix that both the share text and the rate intent's data must end with.
        String store = "details?id=" + app().getPackageName();

        Intent share = tap(R.id.rowShareApp);
        // The share row wraps its text intent in a chooser, so the text is read from the chooser's
        // extra intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).endsWith(store));
        assertTrue(tap(R.id.rowRateApp).getDataString().endsWith(store));
        assertEquals("https://m.me/music.example", tap(R.id.rowFeedback).getDataString());

        int[] rows = {R.id.rowUsingApp, R.id.rowAboutApp, R.id.rowTerm, R.id.rowVisitOutWebsite};
        String[] pages = {"usingApp", "about", "terms", "website"};
        for (int i = 0; i < rows.length; i++) {
            tap(rows[i]);
            WebViewDialogFragment page = (WebViewDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
                    .filter(WebViewDialogFragment.class::isInstance).findFirst().get();
            WebView web = page.getView().findViewById(R.id.webView);
            // Each page URL is the server's base with "api/v2/" swapped for "pages/", plus the
            // page name; for example, a base ending in "api/v2/" and rowAboutApp give a URL ending
            // in "pages/about".
            assertEquals(server.baseUrl().replace("api/v2/", "pages/") + pages[i], shadowOf(web).getLastLoadedUrl());
            // Dismissing and running the app removes this dialog before the next row is tapped, so
            // findFirst returns the new dialog rather than this one.
            page.dismiss();
            AppHost.run(app(), Duration.ZERO);
        }
    }
}
