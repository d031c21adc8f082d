/*
 * Binds a playlist list item, which is a MyCardView root with three views found by id. The static
 * id table places them in slots 1 to 3 of the array that mapBindings fills. The constructor then
 * passes them on in the order the base constructor declares. No variables are bound, so the dirty
 * flag is the binding's only state.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyCardView;
import brameno.library.widget.MyTextView;

public class ItemPlaylistBindingImpl extends ItemPlaylistBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final MyCardView mboundView0;
    /**
     * Starts with all bits set, so work is pending until the first execution.
     */
    private long mDirtyFlags = -1L;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // txtTitle takes slot 1, ahead of the two more-action views, with slot 0 for the root.
        // Array size 4 covers all four.
        sViewsWithIds.put(R.id.txtTitle, 1);
        // The id btnMoreAction fills slot 2, which becomes the buttonMoreAction field as a
        // LinearLayout.
        sViewsWithIds.put(R.id.btnMoreAction, 2);
        sViewsWithIds.put(R.id.imageMoreVertical, 3);
    }

    public ItemPlaylistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPlaylistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 and 3 are passed before slot 1 because the base constructor lists the action
        // views before the title.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[2]
                , (IconicsImageView) bindings[3]
                , (MyTextView) bindings[1]
        );
        this.mboundView0 = (MyCardView) bindings[0];
        // The root's tag is reset once the view has been captured in the field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all that runs, since nothing is bound.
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
            // A nonzero flag makes hasPendingBindings report true until executeBindings clears it.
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
