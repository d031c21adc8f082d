/*
 * Holds typed, non-null references to three views of the layout_widget_opacity resource (a
 * LinearLayout, an AppCompatSeekBar and a MyTextView) and inflates that resource into a binding.
 * Both inflate overloads end in ViewDataBinding.inflateInternal, which inflates the resource and
 * returns the binding object made for it. The protected constructor sets each final field once,
 * and only a subclass can call it.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutWidgetOpacityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bgOpacity;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final MyTextView txtOpacity;

  protected LayoutWidgetOpacityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bgOpacity, AppCompatSeekBar seekbar, MyTextView txtOpacity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgOpacity = bgOpacity;
    this.seekbar = seekbar;
    this.txtOpacity = txtOpacity;
  }

  @NonNull
  public static LayoutWidgetOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() so that callers of the three-argument form
    // need not pass a component themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWidgetOpacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWidgetOpacityBinding>inflateInternal(inflater, R.layout.layout_widget_opacity, root, attachToRoot, component);
  }
}
