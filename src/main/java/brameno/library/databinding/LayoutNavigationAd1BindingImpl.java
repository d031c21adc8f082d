/*
 * Binds a layout with a NestedScrollView root and one FrameLayout. mapBindings fills a two-slot
 * array: slot 0 becomes the parent's public root, and slot 1, found through the layoutAd_1 id,
 * becomes layoutAd1. invalidateAll then sets one dirty bit and requests a rebind; with no
 * variables, executeBindings only clears that bit.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutNavigationAd1BindingImpl extends LayoutNavigationAd1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the layoutAd_1 id to slot 1, which the constructor casts to FrameLayout and stores
        // as layoutAd1.
        sViewsWithIds.put(brameno.library.R.id.layoutAd_1, 1);
    }
    // Non-zero while a rebind is pending; starts fully dirty.
    private long mDirtyFlags = -1L;

    public LayoutNavigationAd1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationAd1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // The root is not redeclared in this class. this.root is the parent's NestedScrollView
        // field, which super already set from bindings[0].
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
