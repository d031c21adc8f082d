/*
 * Holds the search screen's toolbar binding and search view as public final fields. Unlike the
 * sibling bindings, the constructor takes the toolbar before the search view. It also registers
 * this binding as the toolbar's container, so the toolbar's rebinds run through here.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

import brameno.library.databinding.ToolbarBinding;

/**
 * Binding of R.layout.fragment_search, the song search screen: the toolbar and the search view.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    @NonNull
    public final RealmSearchView searchView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ToolbarBinding toolbar, RealmSearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        setContainedBinding(this.toolbar);
        this.searchView = searchView;
    }
}
