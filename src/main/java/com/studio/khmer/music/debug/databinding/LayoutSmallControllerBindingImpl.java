/*
 * Concrete binding for the compact controller. One mapBindings pass fills nine slots, and every
 * one of them, the root included, goes to LayoutSmallControllerBinding, so this class keeps no
 * view fields of its own. Binding state is one dirty flag: the constructor's invalidateAll marks
 * it and requests a rebind, and executeBindings clears it because the layout has no variables to
 * apply.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public class LayoutSmallControllerBindingImpl extends LayoutSmallControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for slots 1 to 8. Slot 0, the root, is found through its binding tag.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot 1 holds the view with id seekbar, which is passed on as the seekBar field.
        viewsWithIds.put(R.id.seekbar, 1);
        viewsWithIds.put(R.id.btnEqualizer, 2);
        viewsWithIds.put(R.id.txtAlbum, 3);
        viewsWithIds.put(R.id.txtTitle, 4);
        viewsWithIds.put(R.id.btnPrevious, 5);
        viewsWithIds.put(R.id.btnPlayPause, 6);
        viewsWithIds.put(R.id.btnNext, 7);
        viewsWithIds.put(R.id.progressBar, 8);
    }

    /**
     * Nonzero from construction, so hasPendingBindings stays true until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    public LayoutSmallControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the mapped ids at 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private LayoutSmallControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order. For example, slot 2 (btnEqualizer) is first, slot
        // 8 (progressBar) fifth, slot 1 sixth as seekBar, and slot 0 seventh as rootLayout.
        super(bindingComponent, root, 0, (SimpleDraweeView) bindings[2], (IconicsImageView) bindings[7], (IconicsImageView) bindings[6], (IconicsImageView) bindings[5], (ProgressBar) bindings[8], (ProgressBar) bindings[1], (FrameLayout) bindings[0], (MyTextView) bindings[3], (MyTextView) bindings[4]);
        // rootLayout is the inherited field set by the super call just above, so this line must
        // come after that call. It clears the root's binding tag.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the flag reset completes the pass.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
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
        // Schedules the bind to happen later. executeBindings does the actual reset.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields, so a field change never requests a rebind.
        return false;
    }
}
