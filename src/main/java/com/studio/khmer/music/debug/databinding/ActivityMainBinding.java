/*
 * Holds direct references to the views of the main activity layout: a drawer container, the
 * binding of an included main-content layout, left and right navigation helpers, and a NewAppView.
 * A subclass finds each view and passes it to the constructor. The constructor stores each one in
 * a final field and links the included binding to this one, so callers reach the views through
 * fields instead of lookups.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.studio.khmer.music.debug.ui.helper.NavigationViewLeftHelper;
import com.studio.khmer.music.debug.ui.helper.NavigationViewRightHelper;

import brameno.library.ui.views.NewAppView;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LayoutMainBinding layoutMain;

    @NonNull
    public final NavigationViewLeftHelper navViewLeft;

    @NonNull
    public final NavigationViewRightHelper navViewRight;

    @NonNull
    public final NewAppView newAppView;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  DrawerLayout drawerLayout, LayoutMainBinding layoutMain,
                                  NavigationViewLeftHelper navViewLeft,
                                  NavigationViewRightHelper navViewRight,
                                  NewAppView newAppView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutMain = layoutMain;
        // Registers this binding as the container of the included one, so rebind requests raised
        // by the included binding are handed up to this binding.
        setContainedBinding(this.layoutMain);
        this.navViewLeft = navViewLeft;
        this.navViewRight = navViewRight;
        this.newAppView = newAppView;
    }

}
