/*
 * Concrete binding whose root is a LinearLayout holding ten views with ids. mapBindings returns an
 * eleven-slot array with the root in slot 0. The private constructor casts each slot into the
 * superclass field with the matching id, clears the root's tag, stores the binding on the root and
 * requests a rebind. Because the layout has no variables or observed fields, the binding state is
 * one dirty bit: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

public class NotificationPlayerCustomSmallBindingImpl extends NotificationPlayerCustomSmallBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // btnClose sits at slot 5 here and txtTitle at slot 6, unlike in the big player binding. So
    // the casts below differ between the two classes even though their superclass signatures
    // match.
    sViewsWithIds.put(R.id.smallIcon, 1);
    sViewsWithIds.put(R.id.txtAlbum, 2);
    sViewsWithIds.put(R.id.lineNearStatus, 3);
    sViewsWithIds.put(R.id.txtStatus, 4);
    sViewsWithIds.put(R.id.btnClose, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
    sViewsWithIds.put(R.id.txtContent, 7);
    sViewsWithIds.put(R.id.btnPrevious, 8);
    sViewsWithIds.put(R.id.btnPlayPause, 9);
    sViewsWithIds.put(R.id.btnNext, 10);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NotificationPlayerCustomSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private NotificationPlayerCustomSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (FrameLayout) bindings[3]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        );
    // The root is cast to LinearLayout. A layout whose root is of another type would throw
    // ClassCastException at this line.
    this.mboundView0 = (LinearLayout) bindings[0];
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
