package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class LayoutNewAppBindingImpl extends LayoutNewAppBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the FrameLayout root and R.id.layoutRecyclerView takes slot 1, so the array
        // size below is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRecyclerView, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LayoutNewAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutNewAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] must be a RecyclerViewHelper in the layout, or this cast throws.
        super(bindingComponent, root, 0
            , (brameno.library.ui.helper.RecyclerViewHelper) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root tag is cleared first, then setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // From here only bit 0 is set until executeBindings() clears it.
        invalidateAll();
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        // The flag is written under the lock. requestRebind() runs outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        // Returns false only once executeBindings() has reset the flags to exactly 0.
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
    return false;
  }
}
