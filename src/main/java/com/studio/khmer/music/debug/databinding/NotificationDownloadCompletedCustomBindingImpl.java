/*
 * Concrete binding for a layout with a FrameLayout root. mapBindings puts the root in slot 0 and
 * the four views with ids in slots 1 to 4, and the private constructor hands them to the
 * superclass in its parameter order. With no variables or expressions, the binding state is one
 * dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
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

public class NotificationDownloadCompletedCustomBindingImpl extends NotificationDownloadCompletedCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These slot numbers decide which array entry each superclass field receives. The array has 5
    // slots: the root plus these four ids.
    sViewsWithIds.put(R.id.txtTitle, 1);
    sViewsWithIds.put(R.id.txtAlbum, 2);
    sViewsWithIds.put(R.id.txtContent, 3);
    sViewsWithIds.put(R.id.imageSave, 4);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public NotificationDownloadCompletedCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private NotificationDownloadCompletedCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order. imageSave is passed
    // first but reads bindings[4].
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set. The rebind it requests has nothing to bind and only
    // resets the flag to 0.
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
