/*
 * Maps fragment_player's inflated tree into five slots, casts them into the base fields and tags
 * the root with this binding. It keeps a dirty-flag word for owed work. This layout has two
 * includes, so every pass, pending check and invalidation covers both the toolbar and the player
 * controls. The layout binds nothing itself, so a pass only clears the flags and executes the two
 * included bindings.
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
import com.studio.khmer.music.debug.ui.views.RelatedAlbumView;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binds fragment_player: LinearLayout root in slot 0, the included toolbar (toolbar) in slot 1, the
 * included layout_player (layoutPlayer) in slot 2, the RecyclerViewHelper with id recyclerView in
 * slot 3 and the RelatedAlbumView with id relatedAlbumView in slot 4. Includes sit directly in the
 * root.
 */
public class FragmentPlayerBindingImpl extends FragmentPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Two includes are listed in parallel arrays: toolbar in slot 1 with R.layout.toolbar,
        // layout_player in slot 2 with R.layout.layout_player.
        sIncludes.setIncludes(0, new String[]{"toolbar", "layout_player"}, new int[]{1, 2}, new int[]{R.layout.toolbar, R.layout.layout_player});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.relatedAlbumView, 4);
    }

    public FragmentPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, the two includes, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2 here. Arguments follow the base constructor: slot 2, 3, 4,
        // then 1.
        super(bindingComponent, root, 2
                , (LayoutPlayerBinding) bindings[2]
                , (RecyclerViewHelper) bindings[3]
                , (RelatedAlbumView) bindings[4]
                , (ToolbarBinding) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass so both includes get bound.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Toolbar is executed before layoutPlayer, in slot order. Both are driven only from here.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.layoutPlayer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either include is pending. The toolbar is checked first, then
        // layoutPlayer.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.layoutPlayer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is 1 shifted by the local field count of 2, the bit above those two slots. It
            // marks a full invalidation.
            this.mDirtyFlags = 0x4L;
        }
        this.toolbar.invalidateAll();
        // Both includes are invalidated so each recomputes on the next pass.
        this.layoutPlayer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here asks for a rebind.
        return false;
    }
}
