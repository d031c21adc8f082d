/*
 * Binds a singer list item, which is a MyCardView root holding an image and a title. The static id
 * table assigns each view a slot in the array that mapBindings fills, and the constructor casts
 * those slots into the base-class fields. With no variables or includes, the binding's only state
 * is the dirty flag, set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyCardView;
import brameno.library.widget.MyTextView;

public class ItemSingerBindingImpl extends ItemSingerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyCardView mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work until it first executes.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout includes nothing, so the include table is null.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the card root, image is slot 1 and txtTitle is slot 2, which is why
        // mapBindings is sized 3.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.txtTitle, 2);
    }

    public ItemSingerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemSingerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (MyTextView) bindings[2]
        );
        this.mboundView0 = (MyCardView) bindings[0];
        // The root's tag is reset once the view has been captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work, as the layout binds no expressions.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
