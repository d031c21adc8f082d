/*
 * Builds a RealmSearchBarBinding from an inflated root. The public constructor has mapBindings
 * fill a twelve-slot array: the ConstraintLayout root goes in slot 0, and the eleven ids in
 * sViewsWithIds take slots 1 to 11. The private constructor casts each slot into the matching base
 * class field and keeps the root in a private field. No variables or observed fields exist, so
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brameno.library.widget.MyChip;
import brameno.library.widget.MyImageView;

public class RealmSearchBarBindingImpl extends RealmSearchBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, chip3 maps to slot 9, and the private constructor casts bindings[9] to
        // MyChip for the chip3 argument.
        sViewsWithIds.put(brameno.library.R.id.layout_1, 1);
        sViewsWithIds.put(brameno.library.R.id.layoutSearchBar, 2);
        sViewsWithIds.put(brameno.library.R.id.searchBar, 3);
        sViewsWithIds.put(brameno.library.R.id.btnClear, 4);
        sViewsWithIds.put(brameno.library.R.id.layoutChipGroup, 5);
        sViewsWithIds.put(brameno.library.R.id.chipGroup, 6);
        sViewsWithIds.put(brameno.library.R.id.chip1, 7);
        sViewsWithIds.put(brameno.library.R.id.chip2, 8);
        sViewsWithIds.put(brameno.library.R.id.chip3, 9);
        sViewsWithIds.put(brameno.library.R.id.chip4, 10);
        sViewsWithIds.put(brameno.library.R.id.chip5, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so hasPendingBindings() is true from construction until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    public RealmSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven id slots; it must be at least one above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist in this layout, so resetting the flags completes the bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for both the initial -1 and the 1 from invalidateAll().
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as executeBindings() and hasPendingBindings(), and calls
        // requestRebind() only after leaving it.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private RealmSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: btnClear comes from slot 4 and searchBar
        // from slot 3. A view of the wrong type at a slot makes its cast throw.
        super(bindingComponent, root, 0
            , (MyImageView) bindings[4]
            , (MyChip) bindings[7]
            , (MyChip) bindings[8]
            , (MyChip) bindings[9]
            , (MyChip) bindings[10]
            , (MyChip) bindings[11]
            , (ChipGroup) bindings[6]
            , (FrameLayout) bindings[1]
            , (HorizontalScrollView) bindings[5]
            , (TextInputLayout) bindings[2]
            , (TextInputEditText) bindings[3]
            );
        // The root ConstraintLayout has no public field in the base class, so it is kept here as
        // slot 0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's plain tag is cleared first, then this binding is registered on the root.
        // invalidateAll() runs after the fields are set, so the first rebind sees a complete
        // binding.
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so any id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a change never triggers a rebind.
    return false;
  }
}
