/*
 * Concrete binding for the full player layout. One mapBindings pass fills a 19-slot array. The
 * seventeen named views go up to LayoutPlayerBinding, while the outer FrameLayout and an inner
 * LinearLayout are kept in private fields. The layout has no variables, so the only binding state
 * is one dirty flag: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. Because the constructor ends with invalidateAll, every new instance
 * starts with a bind pending.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.views.TimerView;

import brameno.library.widget.MyTextView;

public class LayoutPlayerBindingImpl extends LayoutPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Id-to-slot table for mapBindings. Slots 0 and 1 have no entries because those two layouts
     * are found through their binding tags instead of by id.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.btnRepeat, 2);
        viewsWithIds.put(R.id.layoutAlbum, 3);
        viewsWithIds.put(R.id.txtAlbum, 4);
        viewsWithIds.put(R.id.txtTitle, 5);
        viewsWithIds.put(R.id.btnShuffle, 6);
        viewsWithIds.put(R.id.progressBar, 7);
        viewsWithIds.put(R.id.txtTimeStart, 8);
        viewsWithIds.put(R.id.seekBar, 9);
        viewsWithIds.put(R.id.txtTimeEnd, 10);
        viewsWithIds.put(R.id.btnMore, 11);
        viewsWithIds.put(R.id.btnVolume, 12);
        viewsWithIds.put(R.id.btnEqualizer, 13);
        viewsWithIds.put(R.id.btnPrevious, 14);
        viewsWithIds.put(R.id.btnPlayPause, 15);
        viewsWithIds.put(R.id.btnNext, 16);
        viewsWithIds.put(R.id.btnStop, 17);
        viewsWithIds.put(R.id.btnTimer, 18);
    }

    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    private final LinearLayout innerLayout;

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll narrows it to 1. Any
     * nonzero value means a bind is pending.
     */
    private long dirtyFlags = -1L;

    public LayoutPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the two tagged layouts at 0 and 1, plus ids mapped to slots 2 through 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
    }

    private LayoutPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by meaning, not by position. For example, slot 13
        // (btnEqualizer) is the first view argument and slot 2 (btnRepeat) is the sixth. A new
        // view therefore needs a viewsWithIds entry, a larger array size and an argument at the
        // matching parameter position.
        super(bindingComponent, root, 0, (IconicsImageView) bindings[13], (IconicsImageView) bindings[11], (IconicsImageView) bindings[16], (IconicsImageView) bindings[15], (IconicsImageView) bindings[14], (IconicsImageView) bindings[2], (IconicsImageView) bindings[6], (IconicsImageView) bindings[17], (TimerView) bindings[18], (IconicsImageView) bindings[12], (LinearLayout) bindings[3], (ProgressBar) bindings[7], (AppCompatSeekBar) bindings[9], (MyTextView) bindings[4], (MyTextView) bindings[10], (MyTextView) bindings[8], (MyTextView) bindings[5]);
        rootLayout = (FrameLayout) bindings[0];
        // Clears the binding tags on both tagged layouts so they are not taken as binding markers
        // again.
        rootLayout.setTag(null);
        innerLayout = (LinearLayout) bindings[1];
        innerLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so resetting the flag completes the bind.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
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
        // Scheduled outside the lock. The actual bind happens later, in executeBindings.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no change triggers a rebind.
        return false;
    }
}
