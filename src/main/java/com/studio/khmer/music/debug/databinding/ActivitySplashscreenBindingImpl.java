/*
 * Builds the splash screen binding from an inflated view tree that has no included layouts. Six
 * views are found by id, and the root itself fills slot 0 of a seven-slot array. The private
 * constructor passes those slots to the base class in field order. The layout binds no
 * expressions, so execution only clears the dirty flag, and a pending check only reads that flag.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Null here means the layout has no include tags, so mapBindings fills slots only from the
        // root and from the id table.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers follow the id table: shimmerContainer goes to bindings[1], and btnStart
        // goes to bindings[4], which becomes the first constructor argument below.
        viewIdMap.put(R.id.shimmerContainer, 1);
        viewIdMap.put(R.id.layoutBottom, 2);
        viewIdMap.put(R.id.txtError, 3);
        viewIdMap.put(R.id.btnStart, 4);
        viewIdMap.put(R.id.txtDesc, 5);
        viewIdMap.put(R.id.btnTermsService, 6);
    }

    private long dirtyFlags = -1;

    public ActivitySplashscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at index 0 plus the six id-mapped views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivitySplashscreenBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        // Zero local fields means this binding observes no fields, which matches onFieldChange
        // always returning false.
        super(
                bindingComponent,
                root,
                0,
                (CircularProgressButton) bindings[4],
                (MyTextView) bindings[6],
                (LinearLayout) bindings[2],
                (FrameLayout) bindings[0],
                (ShimmerFrameLayout) bindings[1],
                (MyTextView) bindings[5],
                (MyTextView) bindings[3]
        );
        // Only the root's tag is cleared here; the other views were mapped by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // There is nothing else to update, so a rebind only marks the binding clean.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings true until the scheduled execution
            // resets it.
            dirtyFlags = 1;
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
