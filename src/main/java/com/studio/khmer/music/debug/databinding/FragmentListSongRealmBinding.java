/*
 * Holds the list view and the included toolbar binding of the Realm song layout, each set once by
 * a subclass constructor.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

import brameno.library.databinding.ToolbarBinding;

/**
 * Binding of R.layout.fragment_list_song_realm, the Realm song list: the toolbar and the sortable
 * Realm-backed song list.
 */
public abstract class FragmentListSongRealmBinding extends ViewDataBinding {

    @NonNull
    public final RealmSearchView recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentListSongRealmBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, RealmSearchView recyclerView,
                                           ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Makes the toolbar a contained binding of this one, so its rebind requests reach this
        // binding and its pass.
        setContainedBinding(this.toolbar);
    }
}
