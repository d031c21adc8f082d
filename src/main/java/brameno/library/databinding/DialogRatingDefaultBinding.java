/*
 * Exposes the rating dialog's seven views as final fields set once by subclasses. These are a
 * close button, the title and message texts, a star image, and three material buttons for rate,
 * later and never.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyButton;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyMaterialButton;
import brameno.library.widget.MyTextView;

public abstract class DialogRatingDefaultBinding extends ViewDataBinding {
  @NonNull
  public final MyButton closeButton;

  @NonNull
  public final MyTextView dialogTitle;

  @NonNull
  public final MyMaterialButton laterButton;

  @NonNull
  public final MyImageView laterStarImage;

  @NonNull
  public final MyMaterialButton neverButton;

  @NonNull
  public final MyMaterialButton rateButton;

  @NonNull
  public final MyTextView txtRatingMessage;

  /**
   * Views arrive in the order close, title, later, star image, never, rate, message. A subclass
   * must pass them in exactly this order, because the parameters of the same type can be swapped
   * without a compile error.
   */
  protected DialogRatingDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyButton closeButton, MyTextView dialogTitle, MyMaterialButton laterButton,
      MyImageView laterStarImage, MyMaterialButton neverButton, MyMaterialButton rateButton,
      MyTextView txtRatingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogTitle = dialogTitle;
    this.laterButton = laterButton;
    this.laterStarImage = laterStarImage;
    this.neverButton = neverButton;
    this.rateButton = rateButton;
    this.txtRatingMessage = txtRatingMessage;
  }
}
