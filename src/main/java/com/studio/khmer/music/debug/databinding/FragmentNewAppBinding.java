/*
 * Keeps the other-apps screen's app list view and toolbar binding as public final fields and ties
 * the toolbar's binding to this one. A subclass finds the views and passes them in.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.views.NewAppView;

/**
 * Binding of R.layout.fragment_new_app, the other apps screen: the toolbar and the app list.
 */
public abstract class FragmentNewAppBinding extends ViewDataBinding {

    @NonNull
    public final NewAppView newAppView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentNewAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    NewAppView newAppView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newAppView = newAppView;
        this.toolbar = toolbar;
        // With this binding as container, the toolbar's rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.toolbar);
    }
}
