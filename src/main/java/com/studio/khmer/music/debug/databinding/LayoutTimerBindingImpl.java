/*
 * Concrete binding for the timer layout. One pass finds the LinearLayout root and the txtTimer
 * text view, and the text view goes to LayoutTimerBinding. With no variables, the bind cycle
 * reduces to a dirty flag that invalidateAll sets, executeBindings clears and hasPendingBindings
 * reads under this object's lock.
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

import brameno.library.widget.MyTextView;

public class LayoutTimerBindingImpl extends LayoutTimerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * One id entry, for slot 1. The root takes slot 0 through its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.txtTimer, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Nonzero at construction, so a bind is pending until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public LayoutTimerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and txtTimer at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private LayoutTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (txtTimer) becomes timerText.
        super(bindingComponent, root, 0, (MyTextView) bindings[1]);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to apply, so resetting the flag finishes the bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings for later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a field change never requests a rebind.
        return false;
    }
}
