/*
 * Concrete binding for the related-album layout. One mapBindings pass finds the
 * HorizontalScrollView root, the chip group and the two chips, and the three child views are
 * passed to LayoutRelatedAlbumBinding. With no variables or observed fields, the rebind cycle only
 * sets, clears and reads a dirty flag under this object's lock.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyChip;

public class LayoutRelatedAlbumBindingImpl extends LayoutRelatedAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for slots 1 to 3. The root takes slot 0 through its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.chipGroup, 1);
        viewsWithIds.put(R.id.chip1, 2);
        viewsWithIds.put(R.id.chip2, 3);
    }

    @NonNull
    private final HorizontalScrollView rootLayout;

    /**
     * Nonzero until the first executeBindings, so a new binding reports a pending bind.
     */
    private long dirtyFlags = -1L;

    public LayoutRelatedAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three ids at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private LayoutRelatedAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: slot 2 (chip1) becomes firstChip, slot 3 (chip2) becomes secondChip, and
        // slot 1 becomes chipGroup.
        super(bindingComponent, root, 0, (MyChip) bindings[2], (MyChip) bindings[3], (ChipGroup) bindings[1]);
        rootLayout = (HorizontalScrollView) bindings[0];
        // Removes the root's binding tag once the root has been mapped.
        rootLayout.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work of a bind here is clearing the flag.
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
        // Requests a later executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registers 0 observable fields.
        return false;
    }
}
