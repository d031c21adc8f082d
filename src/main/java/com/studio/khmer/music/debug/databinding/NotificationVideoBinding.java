/*
 * Holds typed, non-null references to two ImageViews and three TextViews of a bound layout. Each
 * field is final and set once by a protected constructor, which a concrete subclass calls with the
 * views it found; the class has no inflate helpers of its own.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageKaraoke;

  @NonNull
  public final ImageView smallIcon;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  protected NotificationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageKaraoke, ImageView smallIcon, TextView txtContent, TextView txtTime,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageKaraoke = imageKaraoke;
    this.smallIcon = smallIcon;
    this.txtContent = txtContent;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }
}
