/*
 * Holds the menu screen's two views as public final fields and links the toolbar's own binding to
 * this one. A subclass finds the views and passes them in.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.ui.components.MenuView;

import brameno.library.databinding.ToolbarBinding;

/**
 * Binding of R.layout.fragment_menu, the menu tab: the toolbar and the menu view.
 */
public abstract class FragmentMenuBinding extends ViewDataBinding {

    @NonNull
    public final MenuView menuView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MenuView menuView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuView = menuView;
        this.toolbar = toolbar;
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests
        // runs through this binding.
        setContainedBinding(this.toolbar);
    }
}
