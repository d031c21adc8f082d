/*
 * Exposes an ad dialog's ad container frame and description text as final fields set once by
 * subclasses.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MyTextView;

public abstract class DialogAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final MyTextView descriptionText;

  /**
   * Subclasses pass in views already found in the inflated layout; this constructor does not check
   * for null.
   */
  protected DialogAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd, MyTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
    this.descriptionText = descriptionText;
  }
}
