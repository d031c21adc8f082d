/*
 * Maps fragment_player_small's tree into two slots, the FrameLayout root and the small controller
 * include, and tags the root with this binding. Beyond the include, nothing needs binding.
 * invalidateAll flags work and asks for a pass. A pass clears the flags and executes the
 * controller's binding. hasPendingBindings looks at the own flags first, then the controller's.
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

/**
 * Binds fragment_player_small: FrameLayout root in slot 0 and the included layout_small_controller
 * (layoutSmallController) in slot 1. Includes sit directly in the root.
 */
public class FragmentPlayerSmallBindingImpl extends FragmentPlayerSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"layout_small_controller"}, new int[]{1}, new int[]{R.layout.layout_small_controller});
        // No view needs an id lookup besides the include, so mapBindings gets a null id map.
        sViewsWithIds = null;
    }

    public FragmentPlayerSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the include at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentPlayerSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Slot 1 goes straight to the base field.
        super(bindingComponent, root, 1
                , (LayoutSmallControllerBinding) bindings[1]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root is slot 0. Its plain tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass for the controller.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The controller's pending work runs inside this pass.
        executeBindingsOn(this.layoutSmallController);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutSmallController.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit above the single local field slot, marking a full rebind.
            this.mDirtyFlags = 0x2L;
        }
        this.layoutSmallController.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing is observed, so this never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
