/*
 * Wires the exoplayer layout's views into the binding. mapBindings fills an eight-slot array using
 * the seven ids in sViewsWithIds plus the root at slot 0. The constructor reorders those slots
 * into the parent's alphabetical parameter list and keeps the FrameLayout root privately. There
 * are no variables or observed fields, so the dirty flag is set only by invalidateAll and cleared
 * only by executeBindings.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutExoplayerBindingImpl extends LayoutExoplayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots are numbered in a different order than the parent's fields: playbackControlRoot
        // takes slot 1, the volume views slots 2 to 4 and the brightness views slots 5 to 7.
        sViewsWithIds.put(brameno.library.R.id.playbackControlRoot, 1);
        sViewsWithIds.put(brameno.library.R.id.volumeRelativeLayout, 2);
        sViewsWithIds.put(brameno.library.R.id.volumeProgressBar, 3);
        sViewsWithIds.put(brameno.library.R.id.volumeImageView, 4);
        sViewsWithIds.put(brameno.library.R.id.brightnessRelativeLayout, 5);
        sViewsWithIds.put(brameno.library.R.id.brightnessProgressBar, 6);
        sViewsWithIds.put(brameno.library.R.id.brightnessImageView, 7);
    }
    // Non-zero while a rebind is pending; starts fully dirty.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public LayoutExoplayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutExoplayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the first argument, brightnessImageView, is bindings[7], and the last,
        // volumeRelativeLayout, is bindings[2]. A wrong index shows up only at run time: a
        // ClassCastException if the types differ, or a swapped view if they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
