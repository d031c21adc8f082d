/*
 * Creates the concrete binding for the list layout. mapBindings fills six slots, with the root
 * LinearLayout in slot 0 and the five id-mapped views in slots 1 to 5. The private constructor
 * then passes those slots to the parent in its own argument order. Rebinding state is a single
 * long of dirty flags, guarded by the instance lock. invalidateAll sets the flags, executeBindings
 * clears them and hasPendingBindings tests them.
 */
package brameno.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import brameno.library.R;

public class LayoutRecyclerViewBindingImpl extends LayoutRecyclerViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sortView, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        // The id txtNodData lands in slot 5, and the constructor passes that slot on as
        // noDataText.
        sViewsWithIds.put(R.id.txtNodData, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root at 0 plus the five id-mapped views at 1 through 5. A smaller
        // count would leave no room for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order: slot 4 is progressBar, slot 3 recyclerView,
        // slot 1 sortView, slot 2 swipeRefreshLayout and slot 5 noDataText.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (brameno.library.ui.views.SortView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (brameno.library.widget.MyTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    // marks the binding dirty
    @Override
    public void invalidateAll() {
        // The flag is updated under the lock. requestRebind() is called outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // true while dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings() writes 0.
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
    // The local field count passed up is 0, so nothing is observed and no field change can mark
    // the binding dirty.
    return false;
  }
}
