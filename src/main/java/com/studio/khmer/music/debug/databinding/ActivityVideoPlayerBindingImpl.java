/*
 * Builds the video player binding from an inflated view tree with no included layouts. Four views
 * are found by id, and the root fills slot 0 of a five-slot array. The private constructor
 * reorders those slots into the base constructor's field order. Rebinding only toggles a single
 * dirty flag, because nothing is bound from expressions.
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

import com.like.LikeButton;
import com.studio.khmer.music.debug.R;

import brameno.library.ui.helper.RecyclerViewHelper;
import brameno.library.widget.MyTextView;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // For example, btnFavorite is stored at bindings[2] and becomes the first argument below,
        // while the root from bindings[0] becomes the second.
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.btnFavorite, 2);
        viewIdMap.put(R.id.layoutRecyclerView, 3);
        viewIdMap.put(R.id.layoutAd, 4);
    }

    private long dirtyFlags = -1;

    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots match the root plus the four ids in the table, indices 0 through 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
                                           Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (LikeButton) bindings[2],
                (LinearLayout) bindings[0],
                (FrameLayout) bindings[4],
                (RecyclerViewHelper) bindings[3],
                (MyTextView) bindings[1]
        );
        // Clears the root's tag after mapping and then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules a pass; with no expressions, that pass only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * With no included bindings, pending work depends on the dirty flag alone.
     */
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
