/*
 * Connects the shared endless-scroll logic to a RecyclerViewHelper. When the base listener decides
 * more items are needed, this class logs the page and item count and passes them on to the
 * helper's callback.
 */
package brameno.library.ui.helper;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.utils.Log;

class EndlessScrollListener extends EndlessRecyclerViewScrollListenerHelper {
    final RecyclerViewHelper recyclerViewHelper;

    EndlessScrollListener(RecyclerViewHelper recyclerViewHelper, LinearLayoutManager lm, RecyclerView recyclerView) {
        super(lm, recyclerView);
        this.recyclerViewHelper = recyclerViewHelper;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        Log.debug("LOG >> onLoadMore >> page : " + page + "  >> totalItemCount : " + totalItemsCount);
        // The callback is read on each load, so it is null when the helper was set up without one,
        // and then the request is only logged.
        if (recyclerViewHelper.callback != null) {
            recyclerViewHelper.callback.onLoadMore(page, totalItemsCount, view);
        }
    }

}
