/*
 * Builds a ToolbarBinding from an inflated root. The public constructor has mapBindings fill a
 * twelve-slot array, with the MyAppBarLayout root in slot 0 and the ids from sViewsWithIds in
 * slots 1 to 11. The private constructor casts each slot into the base class field it belongs to.
 * With no variables or observed fields, the binding's only state is mDirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import brameno.library.widget.MyAppBarLayout;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;
import brameno.library.widget.MyToolbar;

public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets a fixed slot. For example, btnBack maps to 2, so bindings[2] is cast to
        // MyImageView and stored as backButton.
        sViewsWithIds.put(brameno.library.R.id.toolbar, 1);
        sViewsWithIds.put(brameno.library.R.id.btnBack, 2);
        sViewsWithIds.put(brameno.library.R.id.btnMenu, 3);
        sViewsWithIds.put(brameno.library.R.id.layoutTitle, 4);
        sViewsWithIds.put(brameno.library.R.id.txtTitle, 5);
        sViewsWithIds.put(brameno.library.R.id.txtSubTitle, 6);
        sViewsWithIds.put(brameno.library.R.id.btn0, 7);
        sViewsWithIds.put(brameno.library.R.id.btn1, 8);
        sViewsWithIds.put(brameno.library.R.id.btn2, 9);
        sViewsWithIds.put(brameno.library.R.id.btn3, 10);
        sViewsWithIds.put(brameno.library.R.id.badgeBtn3, 11);
    }

    /**
     * Initial -1 keeps hasPendingBindings() true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;
    public ToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 covers slot 0 for the root plus slots 1 to 11; the size must stay above the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so clearing the flags ends the bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the initial -1 and the 1 from invalidateAll() count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Marks the binding dirty with 1 under the lock, then calls requestRebind() once the lock is released.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. titleText comes from slot
        // 5 and subTitleText from slot 6, matching txtTitle and txtSubTitle in sViewsWithIds.
        super(bindingComponent, root, 0
            , (MyAppBarLayout) bindings[0]
            , (AppCompatImageView) bindings[11]
            , (MyImageView) bindings[7]
            , (MyImageView) bindings[8]
            , (MyImageView) bindings[9]
            , (MyImageView) bindings[10]
            , (MyImageView) bindings[2]
            , (MyImageView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (MyToolbar) bindings[1]
            , (MyTextView) bindings[6]
            , (MyTextView) bindings[5]
            );
        // Clears the root's plain tag once mapping is done, registers the binding on the root, and
        // only then requests the first rebind.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so nothing here can request a rebind.
    return false;
  }
}
