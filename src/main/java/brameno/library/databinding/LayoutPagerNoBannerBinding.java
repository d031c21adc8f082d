/*
 * Gives typed access to the pager and tab strip of an inflated layout, along with static factories
 * that create the binding. The three-argument inflate supplies the default binding component and
 * passes everything to the deprecated overload. That overload inflates the layout resource through
 * inflateInternal and casts the returned binding to this type.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import brameno.library.R;
import brameno.library.widget.MyTabLayout;

public abstract class LayoutPagerNoBannerBinding extends ViewDataBinding {
	@NonNull
	public final ViewPager pager;
	@NonNull
	public final MyTabLayout tabLayout;

	/**
	 * The parent stores pager before tabLayout, while the concrete subclass assigns tabLayout the
	 * lower view slot, so the arguments must be matched by name.
	 */
	protected LayoutPagerNoBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, MyTabLayout tabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.pager = pager;
		this.tabLayout = tabLayout;
	}

	/**
	 * With a null root, attachToRoot is ignored and the returned binding's root view has no
	 * parent.
	 */
	@NonNull
	public static LayoutPagerNoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static LayoutPagerNoBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// The cast only holds if the binding built for this layout resource is a subclass of this
		// type.
		return (LayoutPagerNoBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pager_no_banner, root, attachToRoot, bindingComponent);
	}
}
