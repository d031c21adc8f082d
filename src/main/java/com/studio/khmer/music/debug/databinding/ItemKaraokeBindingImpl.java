/*
 * Binds a karaoke list item, which is a MyCardView root with five views found by id. The static
 * table assigns each id a slot in the array that mapBindings fills, and the constructor reorders
 * those slots to match the base-class parameters. No variables are bound, so the dirty flag is the
 * binding's only state.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyCardView;
import brameno.library.widget.MyTextView;

public class ItemKaraokeBindingImpl extends ItemKaraokeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyCardView mboundView0;
    /**
     * All bits set at the start, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so null is passed as the include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 5 in id order, with slot 0 for the card root, which gives the array
        // size 6 used by mapBindings.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.txtDuration, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtAlbum, 4);
        // The view with id btnMore is stored in slot 5, which becomes the buttonMore field.
        sViewsWithIds.put(R.id.btnMore, 5);
    }

    public ItemKaraokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemKaraokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots. For example, slot 5 is
        // passed first as buttonMore, and slot 4 before slot 2 because txtAlbum comes before
        // txtDuration.
        super(bindingComponent, root, 0
                , (IconicsImageView) bindings[5]
                , (SimpleDraweeView) bindings[1]
                , (MyTextView) bindings[4]
                , (MyTextView) bindings[2]
                , (MyTextView) bindings[3]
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
            // Only the flag is cleared, because no expressions are bound.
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
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
