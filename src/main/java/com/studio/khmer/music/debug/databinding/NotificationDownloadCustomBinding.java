/*
 * Holds typed, non-null references to six views of a bound layout: two ImageViews, a ProgressBar
 * and three TextViews. A concrete subclass finds the views and passes them to the protected
 * constructor, which sets each final field once. The class has no inflate helpers, so every
 * instance is one of its subclasses.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationDownloadCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  protected NotificationDownloadCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnClose, ImageView imageDownload, ProgressBar progressBar,
      TextView txtAlbum, TextView txtContent, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageDownload = imageDownload;
    this.progressBar = progressBar;
    this.txtAlbum = txtAlbum;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }
}
