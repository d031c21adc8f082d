/*
 * Builds the main activity binding from an inflated view tree. A static table names the two
 * included layouts and the ids of three plain views. mapBindings fills a seven-slot array from the
 * tree, and the private constructor casts each slot into the matching field. A rebind only clears
 * its own flag and then runs the pending bindings of the two included layouts, because nothing in
 * this layout is bound directly.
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

import brameno.library.databinding.LayoutNavigationAd2Binding;
import brameno.library.ui.views.NewAppView;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // The count of 7 must match the array size given to mapBindings and cover every slot used
        // below, 0 through 6; a slot beyond it would not be filled.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the drawer, holds the include of layout_main, whose binding goes to slot 2. In
        // the same way, slot 1 holds the second include, stored in slot 3.
        includedLayouts.setIncludes(0,
                new String[]{"layout_main"},
                new int[]{2},
                new int[]{R.layout.layout_main});
        includedLayouts.setIncludes(1,
                new String[]{"layout_navigation_ad_2"},
                new int[]{3},
                new int[]{R.layout.layout_navigation_ad_2});
        viewIdMap = new SparseIntArray();
        // A view found by id lands in the given slot: the view with id nav_view_left is stored at
        // bindings[4] and later cast to NavigationViewLeftHelper.
        viewIdMap.put(R.id.nav_view_left, 4);
        viewIdMap.put(R.id.nav_view_right, 5);
        viewIdMap.put(R.id.newAppView, 6);
    }

    /**
     * Starts at -1 so the binding counts as pending before the first invalidateAll;
     * hasPendingBindings treats any non-zero value as pending.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final LayoutNavigationAd2Binding layoutNavAd2;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        super(bindingComponent, root, 1
                , (DrawerLayout) bindings[0]
                , (LayoutMainBinding) bindings[2]
                , (NavigationViewLeftHelper) bindings[4]
                , (NavigationViewRightHelper) bindings[5]
                , (NewAppView) bindings[6]
        );
        // Clears the view's tag now that the view has been mapped into its slot.
        this.drawerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.layoutNavAd2 = (LayoutNavigationAd2Binding) bindings[3];
        setContainedBinding(this.layoutNavAd2);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the included layouts get bound
        // without any caller asking.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the included bindings run, so an
            // invalidation that arrives meanwhile sets it again and causes another pass.
            dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.layoutMain);
        ViewDataBinding.executeBindingsOn(this.layoutNavAd2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if the binding's own flag is set or if either included binding reports
        // pending work; the first true ends the check.
        if (layoutMain.hasPendingBindings()) {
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
        // The included bindings are invalidated as well, so their next execution is not skipped as
        // clean.
        layoutMain.invalidateAll();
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
