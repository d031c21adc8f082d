/*
 * Binds a rating dialog whose root is a ConstraintLayout to seven typed child views, which are
 * found once through an id-to-slot table. The public constructor maps the inflated tree into an
 * eight-slot array and hands slots 1 to 7 to the superclass fields. It then keeps the slot 0 root
 * and marks the binding dirty. The layout has no variables or observed fields, so a rebind does
 * nothing but clear the dirty flag.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brameno.library.R;

public class DialogRatingDefaultBindingImpl extends brameno.library.databinding.DialogRatingDefaultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each pair maps a view id to its slot in the bindings array. Slot 0 belongs to the root,
        // so numbering starts at 1 and the array passed to mapBindings needs 8 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.btnAlreadyDone, 4);
        sViewsWithIds.put(R.id.rateApp, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.later, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRatingDefaultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sIncludes is null because this layout pulls in no other layouts, so every slot holds a
        // plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogRatingDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable local fields are tracked. The casts follow the superclass
        // parameter order, not slot order; for example, slot 4 (btnAlreadyDone) is passed first.
        super(bindingComponent, root, 0
            , (brameno.library.widget.MyButton) bindings[4]
            , (brameno.library.widget.MyTextView) bindings[2]
            , (brameno.library.widget.MyMaterialButton) bindings[7]
            , (brameno.library.widget.MyImageView) bindings[1]
            , (brameno.library.widget.MyMaterialButton) bindings[6]
            , (brameno.library.widget.MyMaterialButton) bindings[5]
            , (brameno.library.widget.MyTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for "rebind everything"; there are no per-field bits.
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
            // The flag is cleared under the lock, and there are no expressions left to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for every id because the layout declares no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
