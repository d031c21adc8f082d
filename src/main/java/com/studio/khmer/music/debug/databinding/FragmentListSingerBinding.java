/*
 * Holds the singer list view and the included toolbar binding, each set once by a subclass
 * constructor from the mapped layout.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

import brameno.library.databinding.ToolbarBinding;

/**
 * Binding of R.layout.fragment_list_singer, the singer list: the toolbar and the searchable
 * Realm-backed singer list.
 */
public abstract class FragmentListSingerBinding extends ViewDataBinding {

    @NonNull
    public final RealmSearchView recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentListSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RealmSearchView recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Makes the toolbar a contained binding, so a rebind it requests is forwarded to this
        // binding and handled in its pass.
        setContainedBinding(this.toolbar);
    }
}
