/*
 * Holds typed references to a scroll container and four frame layouts from one inflated layout, so
 * callers reach those views as fields instead of looking them up by id. A concrete subclass finds
 * the views and passes them through the protected constructor.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNavigationAd4Binding extends ViewDataBinding {
	@NonNull
	public final FrameLayout ad4Layout;
	@NonNull
	public final FrameLayout ad3Layout;
	@NonNull
	public final FrameLayout ad2Layout;
	@NonNull
	public final FrameLayout ad1Layout;
	@NonNull
	public final NestedScrollView scrollView;

	/**
	 * The views are stored unchanged in final fields, so they cannot be replaced after
	 * construction. _localFieldCount goes to ViewDataBinding for tracking observable fields.
	 */
	protected LayoutNavigationAd4Binding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView scrollView,
			FrameLayout ad1Layout, FrameLayout ad2Layout, FrameLayout ad3Layout, FrameLayout ad4Layout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.scrollView = scrollView;
		this.ad1Layout = ad1Layout;
		this.ad2Layout = ad2Layout;
		this.ad3Layout = ad3Layout;
		this.ad4Layout = ad4Layout;
	}
}
