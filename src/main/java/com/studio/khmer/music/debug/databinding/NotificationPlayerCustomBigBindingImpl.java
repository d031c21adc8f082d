/*
 * Concrete binding for a layout with a FrameLayout root and ten views with ids. mapBindings fills
 * an eleven-slot array, with the root in slot 0 and each other view in the slot that sViewsWithIds
 * gives it. The private constructor casts those slots into the superclass fields, replaces the
 * root's tag with the binding, then marks itself dirty. The layout has no variables or
 * expressions, so executeBindings only clears the dirty bit, and hasPendingBindings is true only
 * between invalidateAll and that clear.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

public class NotificationPlayerCustomBigBindingImpl extends NotificationPlayerCustomBigBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the order in which views are registered here, but the superclass takes its
    // fields alphabetically, so each cast below has to be matched by id. For example, txtTitle is
    // slot 5 and is the last constructor argument.
    sViewsWithIds.put(R.id.smallIcon, 1);
    sViewsWithIds.put(R.id.txtAlbum, 2);
    sViewsWithIds.put(R.id.lineNearStatus, 3);
    sViewsWithIds.put(R.id.txtStatus, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
    sViewsWithIds.put(R.id.txtContent, 6);
    sViewsWithIds.put(R.id.btnPrevious, 7);
    sViewsWithIds.put(R.id.btnPlayPause, 8);
    sViewsWithIds.put(R.id.btnNext, 9);
    sViewsWithIds.put(R.id.btnClose, 10);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public NotificationPlayerCustomBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private NotificationPlayerCustomBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[7]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The rebind this requests finds nothing to bind and only resets mDirtyFlags to 0.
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
