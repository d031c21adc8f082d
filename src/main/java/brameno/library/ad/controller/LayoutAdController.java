/*
 * Schedules native ads into several layouts on the calling thread's Handler, staggering their
 * start times.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import brameno.library.ad.model.AdConfigure;

public class LayoutAdController {
    final static List<Integer> nativeHeights = new ArrayList<>(Arrays.asList(250, 350, 450));

    public static void showAds(Context context, AdConfigure adConfigure, View... adLayouts) {
        // Delays accumulate: draws of 300, 1000 and 500 for three layouts give 1300, 2300 and 2800
        // ms. Null and non-FrameLayout views are skipped without adding delay.
        long delayed = 1000L;
        for (View view : adLayouts) {
            if (view != null && view instanceof FrameLayout) {
                FrameLayout layout = (FrameLayout) view;
                delayed += randomBetween(300, 1000);
                new Handler().postDelayed(new DelayedNativeLoader(context, layout, adConfigure), delayed);
            }
        }
    }

    private static int randomBetween(int min, int max) {
        // nextInt(max - min + 1) yields 0 to max - min, so the result covers min to max inclusive.
        return min + new Random().nextInt(max - min + 1);
    }
}
