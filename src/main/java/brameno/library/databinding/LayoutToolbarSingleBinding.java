/*
 * Exposes an app bar, its toolbar and a title text view as typed fields of a binding. The concrete
 * subclass locates these views and passes them into the protected constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class LayoutToolbarSingleBinding extends ViewDataBinding {
	@NonNull
	public final AppBarLayout appBarLayout;
	@NonNull
	public final Toolbar toolbar;
	@NonNull
	public final AppCompatTextView titleText;

	/**
	 * In the concrete subclass, appBarLayout is the slot-0 root view, so this field is also the
	 * binding's root.
	 */
	protected LayoutToolbarSingleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, Toolbar toolbar,
			AppCompatTextView titleText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.appBarLayout = appBarLayout;
		this.toolbar = toolbar;
		this.titleText = titleText;
	}
}
