/*
 * Exposes the single helper view of a layout as a typed field and offers static factories that
 * inflate that layout and return its binding. The short inflate supplies the default binding
 * component and forwards to the deprecated overload. That overload calls inflateInternal with the
 * layout resource and casts the result to this type.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;
import brameno.library.ui.helper.RecyclerViewHelper;

public abstract class LayoutNewAppBinding extends ViewDataBinding {
	@NonNull
	public final RecyclerViewHelper recyclerViewHelper;

	protected LayoutNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerViewHelper recyclerViewHelper) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerViewHelper = recyclerViewHelper;
	}

	@NonNull
	public static LayoutNewAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When root is null, attachToRoot has no effect and the new view is left without a parent.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static LayoutNewAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// The cast succeeds only when the binding created for this layout resource is a subtype of
		// this class. Otherwise it throws ClassCastException.
		return (LayoutNewAppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_new_app, root, attachToRoot, bindingComponent);
	}
}
