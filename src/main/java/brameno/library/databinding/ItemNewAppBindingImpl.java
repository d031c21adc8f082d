/*
 * Binds the item_new_app view tree. The constructor uses mapBindings to collect the root card and
 * four tagged child views into a five-slot array, hands the children to the parent's public
 * fields, then marks the binding dirty. The layout declares no variables and no observable fields,
 * so setVariable and onFieldChange reject everything and executeBindings only clears the dirty
 * flag.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewAppBindingImpl extends ItemNewAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The numbers are slots in the array that mapBindings fills. Slot 0 is kept for the root,
        // so the four ids take slots 1 to 4.
        sViewsWithIds.put(brameno.library.R.id.image, 1);
        sViewsWithIds.put(brameno.library.R.id.txtTitle, 2);
        sViewsWithIds.put(brameno.library.R.id.txtDescription, 3);
        sViewsWithIds.put(brameno.library.R.id.btnAction, 4);
    }
    // Non-zero while a rebind is pending; starts fully dirty.
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final brameno.library.widget.MyCardView root;

    public ItemNewAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemNewAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: btnAction is slot 4,
        // image 1, txtDescription 3 and txtTitle 2, matching the ids registered above. Passing 0
        // as the local field count means no observables are tracked.
        super(bindingComponent, root, 0
            , (brameno.library.widget.MyButton) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (brameno.library.widget.MyTextView) bindings[3]
            , (brameno.library.widget.MyTextView) bindings[2]
            );
        this.root = (brameno.library.widget.MyCardView) bindings[0];
        // Clears the root's plain tag; setRootTag then attaches this binding to the root view.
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
