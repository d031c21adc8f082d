/*
 * Concrete binding for the support screen. One mapBindings pass over a NestedScrollView root and
 * its LinearLayout content fills twelve slots. The ten rows and labels are handed to
 * LayoutSupportBinding, and the two containers are kept privately. The layout has no variables, so
 * binding state is only a dirty flag that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under this object's lock.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyButton;
import brameno.library.widget.MyTextView;

public class LayoutSupportBindingImpl extends LayoutSupportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Ids for slots 2 to 11. Slots 0 and 1 are the scroll root and content layout, found through
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.rowWidgetOpacity, 2);
        viewsWithIds.put(R.id.rowShareApp, 3);
        viewsWithIds.put(R.id.rowUsingApp, 4);
        viewsWithIds.put(R.id.rowAboutApp, 5);
        viewsWithIds.put(R.id.rowTerm, 6);
        viewsWithIds.put(R.id.txtRatingAppDesc, 7);
        viewsWithIds.put(R.id.rowRateApp, 8);
        viewsWithIds.put(R.id.rowVisitOutWebsite, 9);
        viewsWithIds.put(R.id.rowFeedback, 10);
        viewsWithIds.put(R.id.txtAppVersion, 11);
    }

    @NonNull
    private final NestedScrollView rootLayout;

    @NonNull
    private final LinearLayout contentLayout;

    /**
     * Begins nonzero, so a bind counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public LayoutSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: two tagged containers plus ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private LayoutSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are ordered by the superclass parameters. For example, slot 5 (rowAboutApp) is
        // first, slot 10 (rowFeedback) second, and slot 11 (txtAppVersion) ninth as
        // appVersionText.
        super(bindingComponent, root, 0, (MyTextView) bindings[5], (MyButton) bindings[10], (MyButton) bindings[8], (MyTextView) bindings[3], (MyTextView) bindings[6], (MyTextView) bindings[4], (MyButton) bindings[9], (MyTextView) bindings[2], (MyTextView) bindings[11], (MyTextView) bindings[7]);
        rootLayout = (NestedScrollView) bindings[0];
        // Clears the scroll root's binding tag after mapping.
        rootLayout.setTag(null);
        contentLayout = (LinearLayout) bindings[1];
        // Clears the content layout's binding tag in the same way.
        contentLayout.setTag(null);
        // Records this binding on the root so it can be recovered from the view.
        setRootTag(root);
        // Sets the flag to 1 and requests the first bind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind, since there are no expressions.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock that guards the writes to dirtyFlags.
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
        // Requests a later bind. executeBindings will clear the flag.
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
