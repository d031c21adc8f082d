/*
 * Bundles the views of a list layout as typed fields of one binding: a sort control, a
 * pull-to-refresh container, a recycler view, a progress bar and a no-data text view. The static
 * inflate methods build the binding. The three-argument form supplies the default component and
 * delegates to the deprecated form, which inflates the layout resource with inflateInternal and
 * casts the result.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brameno.library.R;
import brameno.library.ui.views.SortView;
import brameno.library.widget.MyTextView;

public abstract class LayoutRecyclerViewBinding extends ViewDataBinding {
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SortView sortView;
	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;
	@NonNull
	public final MyTextView noDataText;

	/**
	 * The views arrive already located by the subclass and are kept in final fields, so they stay
	 * fixed for the binding's lifetime.
	 */
	protected LayoutRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
			RecyclerView recyclerView, SortView sortView, SwipeRefreshLayout swipeRefreshLayout, MyTextView noDataText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.recyclerView = recyclerView;
		this.sortView = sortView;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.noDataText = noDataText;
	}

	@NonNull
	public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// If root is null, attachToRoot is ignored and the inflated view is returned without a
		// parent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static LayoutRecyclerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// The cast throws ClassCastException if the binding produced for this layout resource is
		// not of this type.
		return (LayoutRecyclerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_recycler_view, root, attachToRoot, bindingComponent);
	}
}
