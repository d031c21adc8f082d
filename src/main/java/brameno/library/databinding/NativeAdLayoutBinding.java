/*
 * Holds typed references to the views of a native ad layout: the ad choices container, root
 * layout, body text, call-to-action button, icon, media view, social context, sponsored label and
 * title. A subclass finds these views and passes them to the protected constructor. The
 * constructor stores each one in a public final field, so callers reach them directly without
 * searching by id.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * The root view of the layout; NativeAdLayoutBindingImpl passes slot 0 of its bindings array
   * here.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final MaterialButton callToActionButton;

  @NonNull
  public final AdIconView iconView;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final AppCompatTextView socialContext;

  @NonNull
  public final AppCompatTextView sponsoredLabel;

  @NonNull
  public final AppCompatTextView title;

  /**
   * _localFieldCount goes straight to ViewDataBinding; NativeAdLayoutBindingImpl passes 0 because
   * it observes no fields.
   */
  protected NativeAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainer, LinearLayout rootLayout, AppCompatTextView body,
      MaterialButton callToActionButton, AdIconView iconView, MediaView mediaView,
      AppCompatTextView socialContext, AppCompatTextView sponsoredLabel,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainer = adChoicesContainer;
    this.rootLayout = rootLayout;
    this.body = body;
    this.callToActionButton = callToActionButton;
    this.iconView = iconView;
    this.mediaView = mediaView;
    this.socialContext = socialContext;
    this.sponsoredLabel = sponsoredLabel;
    this.title = title;
  }
}
