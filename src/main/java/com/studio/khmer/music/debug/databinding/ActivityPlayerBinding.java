/*
 * Holds direct references to the views of the player activity layout: a drawer container, the
 * binding of the included player layout, left and right navigation helpers, and a NewAppView. A
 * subclass locates each view and passes it in. The constructor keeps each one in a final field and
 * makes this binding the container of the included player binding, so the player content and the
 * side panels are reached through one object.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.studio.khmer.music.debug.ui.helper.NavigationViewLeftHelper;
import com.studio.khmer.music.debug.ui.helper.NavigationViewRightHelper;

import brameno.library.ui.views.NewAppView;

public abstract class ActivityPlayerBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final LayoutActivityPlayerBinding layoutActivityPlayer;

    @NonNull
    public final NavigationViewLeftHelper navViewLeft;

    @NonNull
    public final NavigationViewRightHelper navViewRight;

    @NonNull
    public final NewAppView newAppView;

    protected ActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    DrawerLayout drawerLayout, LayoutActivityPlayerBinding layoutActivityPlayer,
                                    NavigationViewLeftHelper navViewLeft,
                                    NavigationViewRightHelper navViewRight,
                                    NewAppView newAppView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.layoutActivityPlayer = layoutActivityPlayer;
        // Links the included player binding to this one, so its rebind requests are handed up to
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.layoutActivityPlayer);
        this.navViewLeft = navViewLeft;
        this.navViewRight = navViewRight;
        this.newAppView = newAppView;
    }

}
