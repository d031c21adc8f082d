/*
 * Holds typed, final references to the player layout's two RelativeLayout containers and its
 * VideoEnabledWebView.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.ui.views.VideoEnabledWebView;

public abstract class ActivityPlayerWebviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout nonVideoLayout;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are assigned only here
   * and never change afterwards.
   */
  protected ActivityPlayerWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout nonVideoLayout, RelativeLayout videoLayout, VideoEnabledWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nonVideoLayout = nonVideoLayout;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }
}
