/*
 * Exposes a single toolbar layout whose root is the Toolbar itself, holding an image view and a
 * title text. The three-argument inflate supplies the default binding component and delegates to
 * the four-argument form. That form inflates R.layout.toolbar_single through inflateInternal and
 * casts the result. The protected constructor stores the found views in public final fields.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ToolbarSingleBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Also the root of the layout; ToolbarSingleBindingImpl passes slot 0 here.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view unchanged; the parameter order must match the call in
   * ToolbarSingleBindingImpl.
   */
  protected ToolbarSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView image, AppCompatTextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the component. Root may be null, and then attachToRoot has no
   * parent to attach to.
   */
  @NonNull
  public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static ToolbarSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast assumes inflateInternal returns a binding built for toolbar_single; any other type
    // would throw ClassCastException.
    return (ToolbarSingleBinding)inflateInternal(inflater, brameno.library.R.layout.toolbar_single, root, attachToRoot, bindingComponent);
  }
}
