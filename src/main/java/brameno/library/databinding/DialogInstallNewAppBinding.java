/*
 * Exposes the install-app dialog's action button, description text, image view and title text as
 * final fields set once by subclasses.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import brameno.library.widget.MyTextView;

public abstract class DialogInstallNewAppBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton action;

  @NonNull
  public final MyTextView description;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final MyTextView title;

  /**
   * Parameters arrive in the order action, description, image, title, which differs from their
   * slot numbers in the implementation.
   */
  protected DialogInstallNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton action, MyTextView description, SimpleDraweeView image, MyTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.description = description;
    this.image = image;
    this.title = title;
  }
}
