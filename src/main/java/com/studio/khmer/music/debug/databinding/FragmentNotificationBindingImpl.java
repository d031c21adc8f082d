/*
 * Turns an inflated fragment_notification tree into a binding: the views are mapped into three
 * slots, cast into the base fields, and the root is tagged with this binding. A dirty-flag word
 * records owed work. invalidateAll sets the flag and requests a pass. executeBindings clears the
 * flag and runs the toolbar's binding, which is the only binding work, since the layout declares
 * no variables.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.helper.PagerViewHelper;

/**
 * Binds fragment_notification: LinearLayout root in slot 0, the included toolbar (toolbar) in slot
 * 1 and the PagerViewHelper with id pagerHelper (field pager; not the inner
 * ViewPager's id, pager, where the pages go) in slot 2. Includes sit directly in the root.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is filled from the pagerHelper id, matching the PagerViewHelper cast below.
        sViewsWithIds.put(R.id.pagerHelper, 2);
    }

    public FragmentNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, toolbar include, pager helper.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Arguments follow the base constructor (pager, then
        // toolbar), not slot order.
        super(bindingComponent, root, 1
                , (PagerViewHelper) bindings[2]
                , (ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Slot 0 is the root itself. Its plain tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass straight away.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Clearing before executing the toolbar means an invalidation that lands mid-pass keeps
        // its bits for the next pass.
        synchronized (this) {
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
        // A pending toolbar makes this binding pending too.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 sits just above the one local field slot and stands for a full rebind.
            this.mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated as well, so it recomputes on the next pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
