/*
 * Holds the two spinners of a sort control as typed fields and provides factories that inflate
 * that layout. The three-argument inflate supplies the default binding component and forwards to
 * the deprecated overload. That overload inflates the layout resource with inflateInternal and
 * casts the returned binding.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public abstract class LayoutSortBinding extends ViewDataBinding {
	@NonNull
	public final AppCompatSpinner spinnerAlpha;
	@NonNull
	public final AppCompatSpinner spinnerColumn;

	/**
	 * The first spinner becomes spinnerAlpha and the second becomes spinnerColumn. Both have the
	 * same type, so swapped arguments would still compile.
	 */
	protected LayoutSortBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSpinner spinnerAlpha, AppCompatSpinner spinnerColumn) {
		super(_bindingComponent, _root, _localFieldCount);
		this.spinnerAlpha = spinnerAlpha;
		this.spinnerColumn = spinnerColumn;
	}

	@NonNull
	public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When root is null, attachToRoot has no effect and the returned root view is unattached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}


	@Deprecated
	@NonNull
	public static LayoutSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (LayoutSortBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_sort, root, attachToRoot, bindingComponent);
	}
}
