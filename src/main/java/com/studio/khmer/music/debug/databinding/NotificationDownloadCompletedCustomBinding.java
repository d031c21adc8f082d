/*
 * Holds typed, non-null references to one ImageView and three TextViews of a bound layout. A
 * protected constructor sets each of them once, and a concrete subclass calls it after locating
 * the views; the class offers no static inflate methods of its own.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationDownloadCompletedCustomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageSave;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  protected NotificationDownloadCompletedCustomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageSave, TextView txtAlbum, TextView txtContent,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageSave = imageSave;
    this.txtAlbum = txtAlbum;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }
}
