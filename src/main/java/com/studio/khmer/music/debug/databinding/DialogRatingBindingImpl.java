/*
 * Builds the rating dialog binding from an inflated view tree with no included layouts. Six views
 * are found by id, and the root ConstraintLayout fills slot 0 of a seven-slot array. The private
 * constructor passes the six views to the base class in field order and keeps the root privately.
 * Rebinding only sets and clears a dirty flag.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyButton;
import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public class DialogRatingBindingImpl extends DialogRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot numbers follow this table: the logo sits at bindings[1] but is the fifth
        // constructor argument below, and btnAlreadyDone at bindings[4] is the first.
        viewIdMap.put(R.id.logo, 1);
        viewIdMap.put(R.id.title, 2);
        viewIdMap.put(R.id.description, 3);
        viewIdMap.put(R.id.btnAlreadyDone, 4);
        viewIdMap.put(R.id.btnRateApp, 5);
        viewIdMap.put(R.id.btnShare, 6);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final ConstraintLayout rootLayout;

    public DialogRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root at 0 and the six id-mapped views at 1 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (MyButton) bindings[4],
                (MyButton) bindings[5],
                (MyButton) bindings[6],
                (MyTextView) bindings[3],
                (MyImageView) bindings[1],
                (MyTextView) bindings[2]
        );
        // The root is not exposed by the base class, so this subclass keeps it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no expressions, the pass only clears the flag.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // With no included bindings, the dirty flag alone decides the answer.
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
