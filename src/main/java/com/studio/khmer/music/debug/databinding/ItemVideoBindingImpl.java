/*
 * Builds the item_video binding from an inflated view tree. mapBindings fills a five-slot array
 * with the root card at slot 0 and four id-mapped views after it. The private constructor casts
 * those slots into the base fields and tags the root. A one-bit dirty flag then records whether
 * the first, empty binding pass has run.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyCardView;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Four ids at slots 1 to 4 plus the root at slot 0 give the array size 5 passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageThumnail, 1);
        viewIdMap.put(R.id.txtDuration, 2);
        viewIdMap.put(R.id.txtTitle, 3);
        viewIdMap.put(R.id.btnMore, 4);
    }
    // views
    @NonNull
    private final MyCardView cardView;

    /**
     * Computes the bindings array inline, since nothing may run before the this(...) call.
     */
    public ItemVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private ItemVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. btnMore comes from slot 4 and
        // imageThumnail from slot 1, matching the viewIdMap entries.
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (brameno.library.widget.MyTextView) bindings[2]
            , (brameno.library.widget.MyTextView) bindings[3]
            );
        this.cardView = (brameno.library.widget.MyCardView) bindings[0];
        // Clears the root's lookup tag after mapping, then the next line attaches this binding to
        // the root view.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x1 replaces any earlier state, including the all-ones initial
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout accepts no variable, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
