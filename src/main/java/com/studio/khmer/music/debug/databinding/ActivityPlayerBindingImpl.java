/*
 * Builds the player activity binding from an inflated view tree. It has three included layouts,
 * two plain layouts and three views found by id. mapBindings fills a nine-slot array, and the
 * private constructor casts each slot into a field and links the two navigation-ad bindings as
 * contained bindings. Invalidation, pending checks and execution all cascade to the three included
 * bindings in the same order: player layout, first ad, then second ad.
 */
package com.studio.khmer.music.debug.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.ui.helper.NavigationViewLeftHelper;
import com.studio.khmer.music.debug.ui.helper.NavigationViewRightHelper;

import brameno.library.databinding.LayoutNavigationAd1Binding;
import brameno.library.databinding.LayoutNavigationAd2Binding;
import brameno.library.ui.views.NewAppView;

public class ActivityPlayerBindingImpl extends ActivityPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Nine slots, indexed 0 to 8, cover the three containers, the three includes and the three
        // id-mapped views; this count must match the size passed to mapBindings.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Each include is tied to the slot of the view that contains it. The drawer in slot 0
        // holds the player layout, whose binding goes to slot 3.
        includedLayouts.setIncludes(
                0,
                new String[]{"layout_activity_player"},
                new int[]{3},
                new int[]{R.layout.layout_activity_player}
        );
        includedLayouts.setIncludes(
                1,
                new String[]{"layout_navigation_ad_1"},
                new int[]{4},
                new int[]{R.layout.layout_navigation_ad_1}
        );
        // The second ad include sits inside slot 2, the bottom LinearLayout, and its binding is
        // stored in slot 5. The first ad include sits inside slot 1 and goes to slot 4.
        includedLayouts.setIncludes(
                2,
                new String[]{"layout_navigation_ad_2"},
                new int[]{5},
                new int[]{R.layout.layout_navigation_ad_2}
        );
        viewIdMap = new SparseIntArray();
        // These views are found by id rather than by tag: nav_view_left goes to bindings[6],
        // nav_view_right to bindings[7], newAppView to bindings[8].
        viewIdMap.put(R.id.nav_view_left, 6);
        viewIdMap.put(R.id.nav_view_right, 7);
        viewIdMap.put(R.id.newAppView, 8);
    }

    /**
     * Starts at -1 so the binding reads as pending before the first invalidateAll;
     * hasPendingBindings only compares it with zero.
     */
    private long dirtyFlags = -1;

    @NonNull
    private final LinearLayout rootLayout;

    @Nullable
    private final LayoutNavigationAd1Binding layoutNavAd1;

    @NonNull
    private final LinearLayout layoutBottom;

    @Nullable
    private final LayoutNavigationAd2Binding layoutNavAd2;

    public ActivityPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }

    private ActivityPlayerBindingImpl(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // Slots 1, 2, 4 and 5 are not handed to the base class. They are kept in this subclass's
        // private fields below.
        super(
                bindingComponent,
                root,
                1,
                (DrawerLayout) bindings[0],
                (LayoutActivityPlayerBinding) bindings[3],
                (NavigationViewLeftHelper) bindings[6],
                (NavigationViewRightHelper) bindings[7],
                (NewAppView) bindings[8]
        );
        // Clears the tags of the drawer and the two LinearLayouts after they have been mapped into
        // their slots.
        this.drawerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutNavAd1 = (LayoutNavigationAd1Binding) bindings[4];
        setContainedBinding(this.layoutNavAd1);
        this.layoutBottom = (LinearLayout) bindings[2];
        this.layoutBottom.setTag(null);
        this.layoutNavAd2 = (LayoutNavigationAd2Binding) bindings[5];
        setContainedBinding(this.layoutNavAd2);
        setRootTag(root);
        // Marks this binding and its three included bindings dirty and schedules the first
        // execution.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the lock before the included bindings run lets an invalidation during
            // the pass set the flag again.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutActivityPlayer);
        ViewDataBinding.executeBindingsOn(this.layoutNavAd1);
        ViewDataBinding.executeBindingsOn(this.layoutNavAd2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if any of the three included bindings has some; for example, the
        // player layout alone being dirty is enough to return true.
        if (layoutActivityPlayer.hasPendingBindings()) {
            return true;
        }
        if (layoutNavAd1.hasPendingBindings()) {
            return true;
        }
        if (layoutNavAd2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Each included binding is invalidated before requestRebind, so all three are dirty when
        // the scheduled execution reaches them.
        layoutActivityPlayer.invalidateAll();
        layoutNavAd1.invalidateAll();
        layoutNavAd2.invalidateAll();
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
