/*
 * Builds a ToolbarSingleBinding from an inflated root. The public constructor has mapBindings fill
 * a three-slot array: the Toolbar root goes in slot 0, image in slot 1 and title in slot 2, as
 * sViewsWithIds maps them. The private constructor casts the slots into the base class fields.
 * There are no variables or observed fields, so mDirtyFlags alone tracks pending work:
 * invalidateAll sets it and executeBindings clears it.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import com.facebook.drawee.view.SimpleDraweeView;

public class ToolbarSingleBindingImpl extends ToolbarSingleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // For example, image maps to 1, so bindings[1] is cast to SimpleDraweeView for the image
        // field.
        sViewsWithIds.put(brameno.library.R.id.image, 1);
        sViewsWithIds.put(brameno.library.R.id.title, 2);
    }

    /**
     * -1 keeps hasPendingBindings() true until executeBindings() runs.
     */
    private long mDirtyFlags = -1L;
    public ToolbarSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root slot plus two id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to evaluate, so the bind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending whenever the flags are nonzero, which includes the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Sets flag 1 under the lock shared with executeBindings() and hasPendingBindings(), then calls requestRebind() outside that lock.
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    private ToolbarSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 is passed last because the base constructor takes toolbar as its
        // final argument.
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (Toolbar) bindings[0]
            );
        // Clears the root Toolbar's plain tag after mapping and registers the binding on it before
        // the first rebind is requested.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id gets false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observed fields, no change leads to a rebind.
    return false;
  }
}
