/*
 * Builds the concrete binding for the four-ad layout. mapBindings fills a five-slot array from the
 * inflated tree, with the root NestedScrollView in slot 0 and the four ad frames in slots 1 to 4,
 * chosen by view id through sViewsWithIds. The private constructor hands those slots to the
 * parent. A long of dirty flags, guarded by the instance lock, records whether a rebind is
 * pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class LayoutNavigationAd4BindingImpl extends LayoutNavigationAd4Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, layoutAd_3 goes to slot 3,
     * which the constructor casts and passes as ad3Layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAd_1, 1);
        sViewsWithIds.put(R.id.layoutAd_2, 2);
        sViewsWithIds.put(R.id.layoutAd_3, 3);
        sViewsWithIds.put(R.id.layoutAd_4, 4);
    }

    public LayoutNavigationAd4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot in sViewsWithIds, which is 4, because slot 0 is
        // kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNavigationAd4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the parent expects, so a view of another type in that slot
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        // Called last, after every field is set. The binding then starts dirty and a first rebind
        // is requested.
        invalidateAll();
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        // The flag is written under the lock, and requestRebind() is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // clears the dirty flags; this layout has no expressions to evaluate
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count passed up is 0, so no observable is registered and every call reports
    // no change.
    return false;
  }
}
