/*
 * Holds typed, non-null references to ten views of a bound layout: five ImageViews, a FrameLayout
 * and four TextViews. The protected constructor takes them in alphabetical parameter order and
 * sets each final field once from the views a concrete subclass has located. Callers read the
 * fields directly, and nothing here changes them afterwards. Its fields and constructor signature
 * match NotificationPlayerCustomSmallBinding, but the two classes are not related by type.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationPlayerCustomBigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnNext;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final FrameLayout lineNearStatus;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  protected NotificationPlayerCustomBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView btnNext, ImageView btnPlayPause,
      ImageView btnPrevious, FrameLayout lineNearStatus, ImageView smallIcon, TextView txtAlbum,
      TextView txtContent, TextView txtStatus, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.lineNearStatus = lineNearStatus;
    this.smallIcon = smallIcon;
    this.txtAlbum = txtAlbum;
    this.txtContent = txtContent;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }
}
