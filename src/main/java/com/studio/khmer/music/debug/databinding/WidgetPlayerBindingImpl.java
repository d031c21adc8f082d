/*
 * Concrete binding for a layout with a FrameLayout root and fifteen views with ids. The public
 * constructor asks mapBindings for a sixteen-slot array with the root in slot 0. The private
 * constructor casts every slot into the superclass field with the same id, clears the root's tag,
 * stores the binding on the root and requests a rebind. The layout has no variables or
 * expressions, so executeBindings only clears the dirty bit, while setVariable and onFieldChange
 * always return false.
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

public class WidgetPlayerBindingImpl extends WidgetPlayerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots follow the order in which views are registered here, which differs from the
    // superclass's alphabetical field order. Each cast below therefore has to use the slot listed
    // for its id.
    sViewsWithIds.put(R.id.bgOpacity, 1);
    sViewsWithIds.put(R.id.layoutWidgetData, 2);
    sViewsWithIds.put(R.id.txtAlbum, 3);
    sViewsWithIds.put(R.id.lineNearStatus, 4);
    sViewsWithIds.put(R.id.txtStatus, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
    sViewsWithIds.put(R.id.layoutPlayer, 7);
    sViewsWithIds.put(R.id.btnRepeat, 8);
    sViewsWithIds.put(R.id.btnPrevious, 9);
    sViewsWithIds.put(R.id.btnPlayPause, 10);
    sViewsWithIds.put(R.id.btnNext, 11);
    sViewsWithIds.put(R.id.btnShuffle, 12);
    sViewsWithIds.put(R.id.txtLoading, 13);
    sViewsWithIds.put(R.id.smallIcon, 14);
    sViewsWithIds.put(R.id.btnSettingWidget, 15);
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;

  public WidgetPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private WidgetPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, bgOpacity reads slot 1, btnNext reads slot 11 and btnSettingWidget reads slot
    // 15. txtTitle, at slot 6, is passed last.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[8]
        , (ImageView) bindings[15]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[7]
        , (FrameLayout) bindings[2]
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[14]
        , (TextView) bindings[3]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first rebind this requests finds no expressions and only resets mDirtyFlags to 0.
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
