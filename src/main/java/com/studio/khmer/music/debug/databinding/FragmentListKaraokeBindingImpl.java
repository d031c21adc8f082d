/*
 * Maps the inflated karaoke layout into two slots, the root and the list, hands the list to the
 * base class and keeps one dirty flag. The layout has no include, variable or observed field, so
 * the pass that invalidateAll schedules through requestRebind only resets the flag.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binds fragment_list_karaoke: FrameLayout root in slot 0 and the RecyclerViewHelper with id
 * listView in slot 1.
 */
public class FragmentListKaraokeBindingImpl extends FragmentListKaraokeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list is found by id into slot 1, which must match the count 2 and the cast below.
        sViewsWithIds.put(R.id.listView, 1);
    }

    public FragmentListKaraokeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentListKaraokeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerViewHelper) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings has already used the root's tag to find it, so the tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Synchronized like every other access to the flag, so the reset and invalidateAll cannot
        // interleave.
        synchronized (this) {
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
            // 0x1 keeps hasPendingBindings true until the next pass writes 0.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False for any field, so no change notice schedules a rebind.
        return false;
    }
}
