/*
 * Holds the main layout's three FrameLayout containers and the nested bottom navigation binding.
 * The constructor links that nested binding to this one, so the two are invalidated and executed
 * together.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFragment;
    @NonNull
    public final FrameLayout contentPlayer;
    @NonNull
    public final FrameLayout layoutAd;
    @NonNull
    public final LayoutBottomNavigationBinding bottomNavigation;

    /**
     * bottomNavigation is a whole binding for an included layout rather than a view, so it carries
     * its own fields and dirty state.
     */
    protected LayoutMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFragment, FrameLayout contentPlayer, FrameLayout layoutAd,
            LayoutBottomNavigationBinding bottomNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFragment = contentFragment;
        this.contentPlayer = contentPlayer;
        this.layoutAd = layoutAd;
        this.bottomNavigation = bottomNavigation;
        // Registers bottomNavigation as contained in this binding, so its rebind requests are
        // routed through this one.
        setContainedBinding(this.bottomNavigation);
    }
}
