/*
 * Holds the song list view and the included toolbar binding, each set once by a subclass
 * constructor from the mapped layout.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binding of R.layout.fragment_list_song, the song list: the toolbar and the song list.
 */
public abstract class FragmentListSongBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewHelper recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentListSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerViewHelper recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Links the toolbar to this binding as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
    }
}
