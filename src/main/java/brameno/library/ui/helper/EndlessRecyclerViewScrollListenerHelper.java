package brameno.library.ui.helper;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Scroll listener that asks for more items near the end of the list
 * and hides the keyboard when the user starts dragging.
 */
@SuppressWarnings("EmptyMethod")
public abstract class EndlessRecyclerViewScrollListenerHelper extends RecyclerView.OnScrollListener {
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index

    private int startingPageIndex = 0;

    /**
     * The type is checked on every scroll to find the last visible position.
     */
    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;

    /**
     * GridLayoutManager extends LinearLayoutManager, so grid managers are accepted here too.
     */
    public EndlessRecyclerViewScrollListenerHelper(LinearLayoutManager linearLayoutManager, RecyclerView recyclerView) {
        this.layoutManager = linearLayoutManager;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the largest entry, or 0 for an empty array. A negative value, such as
     * RecyclerView.NO_POSITION, is returned only if every entry is negative.
     */
    public int findMaxValue(int[] values) {
        int maxValue = 0;
        for (int i = 0; i < values.length; i++) {
            if (i == 0) {
                maxValue = values[i];
            } else if (values[i] > maxValue) {
                maxValue = values[i];
            }
        }
        return maxValue;
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) recyclerView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void hideKeyboard() {
        InputMethodManager imm = getInputMethodManager();
        imm.hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
        recyclerView.clearFocus();
    }

    /**
     * Stays true from the first drag until the list goes idle, so the keyboard is hidden once per
     * gesture.
     */
    boolean keyboardHiding;

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                keyboardHiding = false;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                if (!keyboardHiding) {
                    hideKeyboard();
                    keyboardHiding = !keyboardHiding;
                }
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                break;
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
        // Stays 0 for any other layout manager.
        int lastVisibleItemPosition = 0;
        int totalItemCount = layoutManager.getItemCount();

        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = findMaxValue(lastVisibleItemPositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }


        // If the total item count dropped below the previous one, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            // A shrink, such as a refresh clearing the list, restarts paging from
            // startingPageIndex.
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // With zero items, loading is set back to true, so the next growth counts as the first
            // data arriving rather than starting another load.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {

            // Any growth while loading ends the load and becomes the new baseline. The initial
            // fill from 0 never calls onLoadMore.
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // Example: with 20 items and a threshold of 5, a load starts when position 16 is the
            // last visible one (16 + 5 > 20).
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the call so nothing more is requested until the item count grows. If it
            // never grows, paging stops.
            loading = true;
        }
    }

    // Defines the process for actually loading more data based on page
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}
