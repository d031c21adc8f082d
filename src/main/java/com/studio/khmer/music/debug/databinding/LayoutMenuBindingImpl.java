/*
 * Concrete binding for the menu layout. It walks an inflated tree once, finds the root
 * FlexboxLayout and the six buttons, and hands the buttons to LayoutMenuBinding. The layout
 * declares no variables, so the rebind cycle is a single dirty flag guarded by this object's lock:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyButton;

public class LayoutMenuBindingImpl extends LayoutMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btnRecentVideo, 1);
        viewsWithIds.put(R.id.btnOtherApp, 2);
        viewsWithIds.put(R.id.btnNotification, 3);
        viewsWithIds.put(R.id.btnSinger, 4);
        viewsWithIds.put(R.id.btnMostDownload, 5);
        viewsWithIds.put(R.id.btnFavoriteSong, 6);
    }

    @NonNull
    private final FlexboxLayout rootLayout;

    /**
     * Starts nonzero, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public LayoutMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 covers the root slot plus the six id slots 1 to 6. An id mapped to
        // slot 7 or higher would fall outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private LayoutMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 6
        // (btnFavoriteSong) becomes favoriteSongButton and slot 1 (btnRecentVideo) becomes
        // recentVideoButton.
        super(bindingComponent, root, 0, (MyButton) bindings[6], (MyButton) bindings[5], (MyButton) bindings[3], (MyButton) bindings[2], (MyButton) bindings[1], (MyButton) bindings[4]);
        rootLayout = (FlexboxLayout) bindings[0];
        // Clears the root's binding tag now that it has been mapped, so it is not read as a
        // binding marker again.
        rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply to the views, so clearing the flag is the whole
            // bind.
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
        // Runs after the lock is released. requestRebind schedules executeBindings to run later
        // rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never asks for a rebind.
        return false;
    }
}
