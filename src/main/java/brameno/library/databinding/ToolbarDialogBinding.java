/*
 * Holds typed references to a dialog toolbar layout: the app bar root, the toolbar, an
 * IconicsImageView back button and a title text. The protected constructor stores the views a
 * subclass found into public final fields.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;

import brameno.library.widget.MyAppBarLayout;
import brameno.library.widget.MyTextView;
import brameno.library.widget.MyToolbar;

public abstract class ToolbarDialogBinding extends ViewDataBinding {
  @NonNull
  public final MyAppBarLayout appBarLayout;

  @NonNull
  public final IconicsImageView backButton;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final MyTextView titleText;

  /**
   * ToolbarDialogBindingImpl passes slot 0 as appBarLayout and 0 as _localFieldCount, since the
   * layout observes no fields.
   */
  protected ToolbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBarLayout appBarLayout, IconicsImageView backButton, MyToolbar toolbar,
      MyTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

}
