package com.studio.khmer.music.debug.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import com.studio.khmer.music.debug.AppTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1: on a first start the splash shows its terms gate. */
@RunWith(AppTestRunner.class)
public class SplashScreenActivityTest {

    private SplashScreenActivity start() {
        SplashScreenActivity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void goOffline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    @Test
    public void firstStartShowsStartAndTermsLinkWhichOpensTheTermsPage() {
        SplashScreenActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutBottom).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnStart).getVisibility());

        activity.findViewById(R.id.btnTermsService).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Fragment terms = activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.terms_of_service));
        assertNotNull(terms);
        assertEquals(activity.getString(R.string.url_term), terms.getArguments().getString("URL"));
    }

    @Test
    public void offlineTermsLinkAndStartShowTheNoInternetMessage() {
        SplashScreenActivity activity = start();
        goOffline(activity);

        activity.findViewById(R.id.btnTermsService).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager()
                .findFragmentByTag(activity.getString(R.string.terms_of_service)));
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        activity.findViewById(R.id.btnStart).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
    }
}
