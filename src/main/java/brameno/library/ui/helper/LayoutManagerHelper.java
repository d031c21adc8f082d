/*
 * Linear layout manager whose smoothScrollToPosition uses HelperSmoothScroller, so animated
 * scrolls stop with the target item at the start of the list.
 */
package brameno.library.ui.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerHelper extends LinearLayoutManager {
    /**
     * Kept because a new smooth scroller, which needs a context, is built for each scroll request.
     */
    private Context context;

    public LayoutManagerHelper(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new HelperSmoothScroller(this, context);
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }


}
