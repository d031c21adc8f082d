/*
 * Builds the main layout binding, including the bottom navigation binding for the included layout.
 * The IncludedLayouts table tells mapBindings to create that nested binding at slot 1, while the
 * three containers are found by id at slots 2 to 4. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to the nested binding, so both stay in step.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.khmer.music.debug.R;

public class LayoutMainBindingImpl extends LayoutMainBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        // Sized 5 to match the bindings array. Index 0 is the root LinearLayout whose child
        // include is recorded here.
        includedLayouts = new IncludedLayouts(5);
        // The include inside the view at slot 0 is bound as layout_bottom_navigation and its
        // binding goes into slot 1. That is why the id-mapped views below start at 2.
        includedLayouts.setIncludes(0, new String[] {"layout_bottom_navigation"}, new int[] {1}, new int[] {R.layout.layout_bottom_navigation});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.contentFragment, 2);
        viewIdMap.put(R.id.contentPlayer, 3);
        viewIdMap.put(R.id.layoutAd, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slot 1 with a LayoutBottomNavigationBinding, not a view, because of
        // the includes table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }
    private LayoutMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed here declares one local field, where the other bindings pass 0.
        // bottomNavigation is cast from slot 1 as a binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (com.studio.khmer.music.debug.databinding.LayoutBottomNavigationBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidates this binding and, through the override below, the nested navigation binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding sets 0x2 rather than the 0x1 used by the bindings with no local
                // field.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so its first pass is also pending.
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending while the nested one still owes a pass, even when
        // this binding's own flags are clear.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs any pending pass of the nested binding after clearing this binding's own flags.
        executeBindingsOn(bottomNavigation);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * The one local field never reports a change that needs a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
