/*
 * Builds the player activity binding by mapping the two containers to slots 1 and 2 of a
 * three-slot array, with the root FrameLayout in slot 0. It keeps the root privately, clears its
 * tag and attaches itself to it. A single dirty bit then tracks the one binding pass, which does
 * nothing beyond clearing that bit.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.khmer.music.debug.R;

public class LayoutActivityPlayerBindingImpl extends LayoutActivityPlayerBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * contentFragment and layoutAd take slots 1 and 2, and slot 0 is the root, hence the size 3
     * below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.contentFragment, 1);
        viewIdMap.put(R.id.layoutAd, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public LayoutActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings goes straight into the private constructor because it must be
        // computed inside the constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private LayoutActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed. contentFragment is slot 1
        // and layoutAd is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        // The root is kept only here, not in the base class, and is reached through slot 0.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a pending pass right after construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All flag access is under this lock, shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run since the last executeBindings.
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
            // Resets the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing is observed, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
