/*
 * Holds the album list view and the included toolbar binding, each set once by a subclass
 * constructor from the mapped layout.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

import brameno.library.databinding.ToolbarBinding;

/**
 * Binding of R.layout.fragment_list_album, the album list: the toolbar and the Realm-backed album
 * list.
 */
public abstract class FragmentListAlbumBinding extends ViewDataBinding {

    @NonNull
    public final RealmSearchView listView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentListAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       RealmSearchView listView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
        // Registers the toolbar as contained, so its rebind requests are passed up to this binding
        // instead of being scheduled alone.
        setContainedBinding(this.toolbar);
    }
}
