/*
 * Binds the settings fragment layout, which is a root frame and coordinator holding an included
 * toolbar and a column of setting rows. The static tables fix fourteen slots in the array that
 * mapBindings fills. The private constructor casts each slot to the type its base-class field
 * expects, and clears the tags on views that were located by tag. The dirty flag and the toolbar's
 * own binding are invalidated, checked and executed together, because the layout binds no
 * variables.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.MySwitchCompat;
import brameno.library.widget.MyTextView;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CoordinatorLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    private long mDirtyFlags = -1L;

    static {
        // Fourteen slots: 0 is the root frame, 1 the coordinator, 2 and 3 are linear layouts found
        // by their binding tags, 4 is the toolbar include, and 5 to 13 are the rows listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The toolbar layout is included inside the view in slot 1, and its binding is stored in
        // slot 4.
        sIncludes.setIncludes(1, new String[]{"toolbar"}, new int[]{4}, new int[]{R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each row id gets its own slot, and the constructor casts that slot to the widget type
        // the base class wants. For example, slot 5 becomes textChangeBackgroundColor as a
        // MyTextView, and slot 6 becomes switchFullScreen as a MySwitchCompat.
        sViewsWithIds.put(R.id.rowChangeBackgroundColor, 5);
        sViewsWithIds.put(R.id.rowFullScreen, 6);
        sViewsWithIds.put(R.id.rowSystemPermission, 7);
        sViewsWithIds.put(R.id.rowVibrateNextSong, 8);
        sViewsWithIds.put(R.id.rowVibrateNotification, 9);
        sViewsWithIds.put(R.id.rowSoundNotification, 10);
        sViewsWithIds.put(R.id.rowDeleteRecentVideos, 11);
        sViewsWithIds.put(R.id.rowDeleteFavoriteVideos, 12);
        sViewsWithIds.put(R.id.rowWidgetOpacity, 13);
    }

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the order of the base constructor, not the slot numbers. Slot 12 comes
        // before 11 because the favorite-videos field comes before the recent-videos field.
        super(bindingComponent, root, 1
                , (ToolbarBinding) bindings[4]
                , (LinearLayout) bindings[3]
                , (MyTextView) bindings[5]
                , (MyTextView) bindings[12]
                , (MyTextView) bindings[11]
                , (MySwitchCompat) bindings[6]
                , (MySwitchCompat) bindings[10]
                , (MyTextView) bindings[7]
                , (MySwitchCompat) bindings[8]
                , (MySwitchCompat) bindings[9]
                , (MyTextView) bindings[13]
        );
        // Slot 3 has no id entry, so it was found by its binding tag, and its tag is reset like
        // the other tagged views. It can only be reached through the field after the base
        // constructor has assigned it.
        this.contentLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flag and invalidates the toolbar, so the first pass runs its bindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the toolbar executes, so an invalidation during the
            // pass sets the flag again.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included toolbar also makes this binding report pending.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            this.mDirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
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
