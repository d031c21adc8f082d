/*
 * Holds the notification screen's tab pager helper and toolbar binding as public final fields. It
 * makes this binding the container of the toolbar's binding. A subclass supplies the views found
 * in the tree.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.helper.PagerViewHelper;

/**
 * Binding of R.layout.fragment_notification, the notification and video screens: the toolbar and
 * the tab pager.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {

    @NonNull
    public final PagerViewHelper pager;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentNotificationBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, PagerViewHelper pager,
                                          ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
        // Registering as container routes each rebind the toolbar requests through this binding.
        setContainedBinding(this.toolbar);
    }
}
