/*
 * Exposes a second ad dialog layout's AdBannerView and description text as final fields set once
 * by subclasses.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.ad.view.AdBannerView;
import brameno.library.widget.MyTextView;

public abstract class DialogAdV2Binding extends ViewDataBinding {
  @NonNull
  public final AdBannerView adBannerView;

  @NonNull
  public final MyTextView descriptionText;

  /**
   * The banner view comes first and the description second; both are stored unchanged.
   */
  protected DialogAdV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AdBannerView adBannerView, MyTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adBannerView = adBannerView;
    this.descriptionText = descriptionText;
  }
}
