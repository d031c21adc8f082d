/*
 * Compound view that inflates a recycler view together with a swipe-refresh layout, progress bar,
 * empty-data text and sort view. One of the setup methods must run before scrolling or refreshing
 * does anything: setupLayout creates the layout manager, divider and endless-scroll listener, and
 * the stored Callback receives both refresh and load-more events. The adapter is set separately,
 * and updateEmptyState should be called after the adapter's data changes so the empty text is
 * shown or hidden.
 */
package brameno.library.ui.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import brameno.library.databinding.LayoutRecyclerViewBinding;
import brameno.library.ui.views.SortView;
import brameno.library.utils.Log;

/**
 * RecyclerView wrapped with pull-to-refresh, loading indicator, empty text and sort view.
 */
@SuppressWarnings("all")
public class RecyclerViewHelper extends FrameLayout {

    private LayoutRecyclerViewBinding binding = null;

    public RecyclerViewHelper(@NonNull Context context) {
        super(context);
        initBinding();
    }

    public RecyclerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initBinding();
    }

    public RecyclerViewHelper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
    }

    private void initBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The inflated layout is attached to this view, so every view in the binding exists once
        // any constructor returns.
        binding = LayoutRecyclerViewBinding.inflate(inflater, this, true);
    }

    private EndlessRecyclerViewScrollListenerHelper scrollListener = null;
    private LayoutManagerHelper linearLayoutManager = null;
    private GridLayoutManager gridLayoutManager = null;
    /**
     * Package-visible so EndlessScrollListener can read it on each load-more. When it is null,
     * both refresh and load-more events are only logged.
     */
    Callback callback = null;

    /**
     * Both hooks do nothing by default, so subclasses override only the events they need.
     */
    public abstract static class Callback {

        public void onRefresh() {

        }

        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {

        }
    }

    public void hideLoading() {
        binding.progressBar.setVisibility(View.GONE);
    }

    private DividerItemDecorationHelper dividerDecoration = null;

    /**
     * Removes the decoration made by the last setup call, which is stored whether or not it was
     * added.
     */
    public void removeDivider() {
        binding.recyclerView.removeItemDecoration(dividerDecoration);
    }

    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    public void scrollToItem(int position) {
        binding.recyclerView.scrollToPosition(position);
    }

    public SortView getSortView() {
        return binding.sortView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        binding.recyclerView.setAdapter(adapter);
    }

    public void setRefreshing(boolean refreshing) {
        binding.swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setRefreshEnabled(boolean enable) {
        binding.swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * @param withDivider : true : item decoration, false, dont have item decoration
     */
    public void setupUI(boolean withDivider) {
        setupUIWithCallback(withDivider, null);
    }

    public void setupUIWithCallback(boolean withDivider, @Nullable Callback callback) {
        this.callback = callback;
        // Every setup path passes a span count of 1, so the list uses LayoutManagerHelper.
        setupLayout(withDivider, 1);
    }

    public void setupUI(Callback callback) {
        setupUIWithCallback(true, callback);
    }

    private void setupLayout(boolean withDivider, int spanCount) {
        dividerDecoration = new DividerItemDecorationHelper(getContext());

        // Only a span count above 1 selects a grid, and 1 or less selects the linear manager.
        if (spanCount > 1) {
            gridLayoutManager = new GridLayoutManager(getContext(), spanCount);
            binding.recyclerView.setLayoutManager(gridLayoutManager);
        } else {
            linearLayoutManager = new LayoutManagerHelper(getContext());
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        }

        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        if (withDivider) {
            binding.recyclerView.addItemDecoration(dividerDecoration);
        }


        // Pull-to-refresh starts disabled even when a callback is given, and callers turn it on
        // with setRefreshEnabled.
        binding.swipeRefreshLayout.setEnabled(false);
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            Log.debug("LOG >> onRefresh");
            if (callback != null) {
                callback.onRefresh();
            }
        });

        // The listener's constructor takes a LinearLayoutManager, which GridLayoutManager extends,
        // so either stored manager fits. With a span count of 1 the linear manager is the one
        // passed.
        scrollListener = new EndlessScrollListener(
                this,
                linearLayoutManager == null ? gridLayoutManager : linearLayoutManager,
                binding.recyclerView
        );
        // This adds a listener rather than replacing earlier ones, so calling a setup method again
        // adds another listener beside the first.
        binding.recyclerView.addOnScrollListener(scrollListener);
    }

    /**
     * Puts back the layout manager made by setupUI; setting the same manager again is ignored.
     */
    public void initLayoutManager() {
        // Chooses the linear manager when it exists and otherwise the grid manager, the same
        // choice setupLayout made.
        binding.recyclerView.setLayoutManager(linearLayoutManager == null ? gridLayoutManager : linearLayoutManager);
    }

    public void updateEmptyState() {
        // Reads the adapter's item count, so an adapter must be set before this call. A count of 0
        // shows the empty text.
        if (binding.recyclerView.getAdapter().getItemCount() > 0) {
            binding.noDataText.setVisibility(View.GONE);
        } else {
            binding.noDataText.setVisibility(View.VISIBLE);
        }
    }
}
