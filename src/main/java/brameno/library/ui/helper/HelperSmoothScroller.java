/*
 * Smooth scroller used by LayoutManagerHelper. It brings the target item to the start of the list
 * on either axis and moves at a fixed physical speed.
 */
package brameno.library.ui.helper;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

class HelperSmoothScroller extends LinearSmoothScroller {
    final LayoutManagerHelper layoutManager;

    HelperSmoothScroller(LayoutManagerHelper layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    // This controls the direction in which smoothScroll looks
    // for your view
    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction comes from the owning linear layout manager, pointing from the current
        // position toward the target item.
        return layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    // This returns the milliseconds it takes to
    // scroll one pixel.
    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // This value is milliseconds per pixel. On a 480 dpi screen it is 50 / 480 ≈ 0.104 ms per
        // pixel, so 1000 pixels take about 104 ms, and the speed in inches is the same at every
        // density.
        return 50f / displayMetrics.densityDpi;
    }

}
