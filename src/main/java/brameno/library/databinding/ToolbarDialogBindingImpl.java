/*
 * Builds a ToolbarDialogBinding from an inflated root. The public constructor has mapBindings fill
 * a four-slot array: the app bar root goes in slot 0, and toolbar, back button and title go in
 * slots 1 to 3 through sViewsWithIds. The private constructor casts them into the base class
 * fields. mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mikepenz.iconics.view.IconicsImageView;

import brameno.library.widget.MyAppBarLayout;
import brameno.library.widget.MyTextView;
import brameno.library.widget.MyToolbar;

public class ToolbarDialogBindingImpl extends ToolbarDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, btnBack maps to 2, so bindings[2] is cast to IconicsImageView and becomes
        // backButton.
        sViewsWithIds.put(brameno.library.R.id.toolbar, 1);
        sViewsWithIds.put(brameno.library.R.id.btnBack, 2);
        sViewsWithIds.put(brameno.library.R.id.txtTitle, 3);
    }

    /**
     * -1 marks every bit dirty until executeBindings() resets the value to 0.
     */
    private long mDirtyFlags = -1L;
    public ToolbarDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus three id slots, one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flags is the entire bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 under the same lock as executeBindings() and hasPendingBindings(). requestRebind() is called only after release.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ToolbarDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order; toolbar is slot 1 even though it is
        // passed third.
        super(bindingComponent, root, 0
            , (MyAppBarLayout) bindings[0]
            , (IconicsImageView) bindings[2]
            , (MyToolbar) bindings[1]
            , (MyTextView) bindings[3]
            );
        // Untags the root after mapping, registers this binding on it, then requests the first
        // rebind through invalidateAll().
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change never causes a rebind.
    return false;
  }
}
