/*
 * Resolves the bottom navigation views into the abstract binding's fields. Fourteen ids map to
 * slots 1 to 14, and the root LinearLayout is slot 0, for an array of 15. The constructor casts
 * the slots in parameter order, clears the root tag and attaches itself to the root. The dirty
 * flag then only records whether the empty binding pass is still owed.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.khmer.music.debug.R;

public class LayoutBottomNavigationBindingImpl extends LayoutBottomNavigationBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * The entries run music, album, menu, download, playlist, so slot numbers follow that order
     * rather than the alphabetical order of the base constructor's parameters.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.btnNavMusic, 1);
        viewIdMap.put(R.id.imageMusic, 2);
        viewIdMap.put(R.id.txtNavTitleMusic, 3);
        viewIdMap.put(R.id.btnNavAlbum, 4);
        viewIdMap.put(R.id.imageAlbum, 5);
        viewIdMap.put(R.id.txtNavTitleAlbum, 6);
        viewIdMap.put(R.id.btnNavMenu, 7);
        viewIdMap.put(R.id.imageMenu, 8);
        viewIdMap.put(R.id.btnNavDownload, 9);
        viewIdMap.put(R.id.imageDownload, 10);
        viewIdMap.put(R.id.txtNavTitleDownload, 11);
        viewIdMap.put(R.id.btnNavPlaylist, 12);
        viewIdMap.put(R.id.imagePlaylist, 13);
        viewIdMap.put(R.id.txtNavTitlePlaylist, 14);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings returns an Object[15] for the 14 mapped views plus the root.
     */
    public LayoutBottomNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }
    private LayoutBottomNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks the slot of its id. For example, btnNavAlbum is slot 4,
        // btnNavDownload is slot 9 and btnNavMenu is slot 7. A changed viewIdMap entry must be
        // matched here or the casts will fail or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[5]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[2]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[13]
            , (brameno.library.widget.MyTextView) bindings[6]
            , (brameno.library.widget.MyTextView) bindings[11]
            , (brameno.library.widget.MyTextView) bindings[3]
            , (brameno.library.widget.MyTextView) bindings[14]
            );
        // The root LinearLayout stays private to this class and comes from slot 0.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pass pending until executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // When this binding is included inside another one, the outer binding consults this
            // method as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only zeroes the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * No variables exist, so any id is rejected.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observed fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
