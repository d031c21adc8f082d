/*
 * Builds the spinner-item binding. mapBindings fills a three-slot array with the LinearLayout root
 * at slot 0 and the image and label at the slots registered in sViewsWithIds. The constructor
 * passes the children up and keeps the root privately, and invalidateAll sets one dirty bit and
 * asks for a rebind. With no variables, setVariable returns false for any id and executeBindings
 * does nothing but clear the flags.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSpinnerBindingImpl extends ItemSpinnerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(brameno.library.R.id.image, 1);
        sViewsWithIds.put(brameno.library.R.id.label, 2);
    }
    // Non-zero while a rebind is pending; starts fully dirty.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ItemSpinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: one for the root plus one for each of the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSpinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (brameno.library.widget.MyImageView) bindings[1]
            , (brameno.library.widget.MyTextView) bindings[2]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind hands the pending work to the ViewDataBinding runtime, which later calls
        // executeBindings. The flag is already set at this point, so hasPendingBindings answers
        // true until that happens.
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
            // After this, hasPendingBindings() reports nothing pending until invalidateAll() runs again.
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
