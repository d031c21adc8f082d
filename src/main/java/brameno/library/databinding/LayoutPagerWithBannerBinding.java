/*
 * Gives typed access to a banner card helper, a view pager and a tab layout from one inflated
 * layout, plus factories that produce the binding. The three-argument inflate passes the default
 * binding component to the deprecated four-argument form. That form inflates the layout resource
 * through inflateInternal and casts the result to this type.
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
import brameno.library.widget.helper.InformationBannerCardViewHelper;

public abstract class LayoutPagerWithBannerBinding extends ViewDataBinding {
	@NonNull
	public final InformationBannerCardViewHelper informationBannerCardView;
	@NonNull
	public final ViewPager pager;
	@NonNull
	public final MyTabLayout tabLayout;

	/**
	 * The arguments arrive in the order banner, pager, tab layout. The concrete subclass reorders
	 * its id slots to fit this order.
	 */
	protected LayoutPagerWithBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
			InformationBannerCardViewHelper informationBannerCardView, ViewPager pager, MyTabLayout tabLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.informationBannerCardView = informationBannerCardView;
		this.pager = pager;
		this.tabLayout = tabLayout;
	}

	@NonNull
	public static LayoutPagerWithBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	/**
	 * bindingComponent is typed as Object and is handed unchanged to inflateInternal together with
	 * the layout resource.
	 */
	@Deprecated
	@NonNull
	public static LayoutPagerWithBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (LayoutPagerWithBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_pager_with_banner, root, attachToRoot, bindingComponent);
	}
}
