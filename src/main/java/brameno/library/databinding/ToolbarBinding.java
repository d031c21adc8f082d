/*
 * Holds typed references to a toolbar layout: the app bar, the toolbar, back and menu buttons,
 * four numbered image buttons, a badge image, and a title area with title and subtitle texts. A
 * subclass locates the views and passes them to the protected constructor, which stores each in a
 * public final field. Unlike some sibling bindings in this package, it declares no static inflate
 * methods, so instances come from ToolbarBindingImpl's constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyAppBarLayout;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;
import brameno.library.widget.MyToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
  /**
   * The outermost view; ToolbarBindingImpl passes slot 0, which it also untags and registers as
   * the root.
   */
  @NonNull
  public final MyAppBarLayout appBarLayout;

  /**
   * An AppCompatImageView rather than a MyImageView; ToolbarBindingImpl casts slot 11 to this
   * type.
   */
  @NonNull
  public final AppCompatImageView badgeButton3;

  @NonNull
  public final MyImageView button0;

  @NonNull
  public final MyImageView button1;

  @NonNull
  public final MyImageView button2;

  @NonNull
  public final MyImageView button3;

  @NonNull
  public final MyImageView backButton;

  @NonNull
  public final MyImageView menuButton;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;

  @NonNull
  public final MyToolbar toolbar;

  @NonNull
  public final MyTextView subTitleText;

  @NonNull
  public final MyTextView titleText;

  /**
   * Stores each argument unchanged; the parameter order must match the order ToolbarBindingImpl
   * uses when it calls this constructor.
   */
  protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyAppBarLayout appBarLayout, AppCompatImageView badgeButton3, MyImageView button0,
      MyImageView button1, MyImageView button2, MyImageView button3, MyImageView backButton,
      MyImageView menuButton, androidx.constraintlayout.widget.ConstraintLayout layoutTitle,
      MyToolbar toolbar, MyTextView subTitleText, MyTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.badgeButton3 = badgeButton3;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.layoutTitle = layoutTitle;
    this.toolbar = toolbar;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

}
