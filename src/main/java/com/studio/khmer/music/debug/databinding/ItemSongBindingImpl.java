/*
 * Resolves the item_song views once from an inflated tree and hands them to the abstract binding
 * as typed fields. The public constructor maps view ids to array slots, and the private
 * constructor casts each slot into the base constructor's argument order. The layout declares no
 * variables or observables, so the dirty-flag bookkeeping only tracks whether the single initial
 * binding pass has run. Flag reads and writes happen under the object's lock.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyCardView;

public class ItemSongBindingImpl extends ItemSongBinding {

    /**
     * Null because the layout has no include tags that need their own binding, so mapBindings does
     * no include handling for this tree.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root card, which
     * is found by its tag rather than by id, so ids start at 1. The 16 entries plus the root give
     * the array size 17 used below.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.txtTitle, 1);
        viewIdMap.put(R.id.txtAlbum, 2);
        viewIdMap.put(R.id.iconFile, 3);
        viewIdMap.put(R.id.txtSize, 4);
        viewIdMap.put(R.id.iconHeadset, 5);
        viewIdMap.put(R.id.txtListen, 6);
        viewIdMap.put(R.id.iconDownload, 7);
        viewIdMap.put(R.id.txtDownload, 8);
        viewIdMap.put(R.id.rowDuration, 9);
        viewIdMap.put(R.id.iconTime, 10);
        viewIdMap.put(R.id.txtDuration, 11);
        viewIdMap.put(R.id.btnFavorite, 12);
        viewIdMap.put(R.id.btnMoreAction, 13);
        viewIdMap.put(R.id.imageFileMusic, 14);
        viewIdMap.put(R.id.imagePlay, 15);
        viewIdMap.put(R.id.btnMore, 16);
    }
    // views
    @NonNull
    private final MyCardView cardView;

    /**
     * mapBindings walks the view tree once and returns an Object[17] with each mapped view at its
     * slot. The result is fed straight into this(...) because Java allows no statement before an
     * explicit constructor call.
     */
    public ItemSongBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
    }
    private ItemSongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // btnFavorite is first and is read from slot 12, because R.id.btnFavorite was put at 12.
        // Reordering the viewIdMap entries without updating these indexes would hand views to the
        // wrong fields or fail the casts.
        super(bindingComponent, root, 0
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[12]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[7]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[3]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[5]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[10]
            , (com.mikepenz.iconics.view.IconicsImageView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (brameno.library.widget.MyTextView) bindings[2]
            , (brameno.library.widget.MyTextView) bindings[8]
            , (brameno.library.widget.MyTextView) bindings[11]
            , (brameno.library.widget.MyTextView) bindings[6]
            , (brameno.library.widget.MyTextView) bindings[4]
            , (brameno.library.widget.MyTextView) bindings[1]
            );
        this.cardView = (brameno.library.widget.MyCardView) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, so the view's plain tag is
        // free for other uses.
        this.cardView.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a pass, so hasPendingBindings reports true until
        // the first executeBindings runs.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // The flags are also read in hasPendingBindings and cleared in executeBindings, so all
        // three touch them only under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed. After executeBindings has set the
            // flags to zero this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * With no expressions in the layout, a pass has nothing to write to views, so it only clears
     * the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returning false tells the caller the variable id was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are registered, so a change report never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
