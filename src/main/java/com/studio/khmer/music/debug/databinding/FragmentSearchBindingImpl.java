/*
 * Binds the search fragment layout, which is a root frame holding a coordinator layout that
 * contains an included toolbar layout and a RealmSearchView. The static tables tell mapBindings
 * where each view goes in the bindings array. The private constructor passes those views to the
 * base class. invalidateAll, executeBindings and hasPendingBindings keep one dirty flag in step
 * with the included toolbar's own binding, because the layout binds no variables of its own.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

import com.studio.khmer.music.debug.R;

import brameno.library.databinding.ToolbarBinding;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    /**
     * Starts with every bit set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots match the array size given to mapBindings: 0 is the root frame, 1 the
        // coordinator, 2 the toolbar include and 3 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Marks the toolbar layout as included inside the view in slot 1, with its binding stored
        // in slot 2.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The view with id recyclerView lands in slot 3, which the constructor casts to
        // RealmSearchView.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The casts rely on the slot layout of the static tables, so reordering slots without changing
     * these indexes fails with a ClassCastException.
     */
    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[2]
                , (RealmSearchView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks all state dirty and requests a rebind, so the toolbar's bindings run on the first
        // pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the toolbar runs, so an invalidation that
            // arrives during execution sets it again and is not lost.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its bindings are redone when this binding next
        // executes.
        this.toolbar.invalidateAll();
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
