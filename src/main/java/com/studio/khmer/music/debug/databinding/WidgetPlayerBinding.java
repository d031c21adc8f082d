/*
 * Holds typed, non-null references to fifteen views of a bound layout: two LinearLayouts, two
 * FrameLayouts, seven ImageViews and four TextViews. The protected constructor takes them in
 * alphabetical parameter order and sets each final field once, from views a concrete subclass has
 * found; callers then read the fields directly. It shares bgOpacity with
 * LayoutWidgetOpacityBinding and its player field names with the notification player bindings. It
 * is still a separate type, with no inflate helpers of its own.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WidgetPlayerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgOpacity;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnSettingWidget;

  @NonNull
  public final ImageView btnShuffle;

  @NonNull
  public final LinearLayout layoutPlayer;

  @NonNull
  public final FrameLayout layoutWidgetData;

  @NonNull
  public final FrameLayout lineNearStatus;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtLoading;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Seven of these parameters are ImageView, so the compiler cannot catch an argument passed in
   * the wrong position. That view would quietly end up in another field.
   */
  protected WidgetPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgOpacity, ImageView btnNext, ImageView btnPlayPause, ImageView btnPrevious,
      ImageView btnRepeat, ImageView btnSettingWidget, ImageView btnShuffle,
      LinearLayout layoutPlayer, FrameLayout layoutWidgetData, FrameLayout lineNearStatus,
      ImageView smallIcon, TextView txtAlbum, TextView txtLoading, TextView txtStatus,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOpacity = bgOpacity;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnRepeat = btnRepeat;
    this.btnSettingWidget = btnSettingWidget;
    this.btnShuffle = btnShuffle;
    this.layoutPlayer = layoutPlayer;
    this.layoutWidgetData = layoutWidgetData;
    this.lineNearStatus = lineNearStatus;
    this.smallIcon = smallIcon;
    this.txtAlbum = txtAlbum;
    this.txtLoading = txtLoading;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }
}
