/*
 * Concrete binding with a FrameLayout root and six views with ids. The public constructor asks
 * mapBindings for a seven-slot array, with the root in slot 0 and slots 1 to 6 assigned by
 * sViewsWithIds. The private constructor then casts the slots into the superclass fields, clears
 * the tag of the view in slot 0, stores the binding on the root and requests a rebind. There are
 * no variables or observed fields, so each rebind only clears the single dirty bit that
 * invalidateAll sets.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

public class NotificationDownloadCustomBindingImpl extends NotificationDownloadCustomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Changing a slot number here requires the same change to the matching cast below. Adding an
    // id also requires raising the slot count of 7 passed to mapBindings.
    sViewsWithIds.put(R.id.imageDownload, 1);
    sViewsWithIds.put(R.id.txtTitle, 2);
    sViewsWithIds.put(R.id.txtAlbum, 3);
    sViewsWithIds.put(R.id.txtContent, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.btnClose, 6);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public NotificationDownloadCustomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private NotificationDownloadCustomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs by position with a superclass parameter. For example, btnClose comes first
    // and reads slot 6, and progressBar comes third and reads slot 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (ProgressBar) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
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
