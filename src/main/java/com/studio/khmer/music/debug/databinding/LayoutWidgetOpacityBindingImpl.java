/*
 * Concrete binding for layout_widget_opacity. The public constructor walks the inflated view tree
 * with mapBindings, casts the views it finds into the superclass fields, and stores the binding on
 * the root so the binding can be looked up from that view. The layout binds no variables or
 * expressions, so the rebind cycle tracks one dirty bit: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public class LayoutWidgetOpacityBindingImpl extends LayoutWidgetOpacityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each view id maps to a slot in the array that mapBindings returns. Slot 0 holds the root, so
    // the array needs 4 slots: the root plus these three ids.
    sViewsWithIds.put(R.id.bgOpacity, 1);
    sViewsWithIds.put(R.id.txtOpacity, 2);
    sViewsWithIds.put(R.id.seekbar, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public LayoutWidgetOpacityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutWidgetOpacityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed. Each cast reads the slot given above;
    // for example, the view found under R.id.seekbar lands in bindings[3] and becomes the seekbar
    // field.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (AppCompatSeekBar) bindings[3]
        , (MyTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the root carried after inflation, before setRootTag stores this binding on
    // the same view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
