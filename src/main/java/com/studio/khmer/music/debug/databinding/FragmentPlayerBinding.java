/*
 * Holds the full player's four pieces as public final fields: two included bindings (toolbar and
 * player controls) and two plain views (queue list and related albums). The constructor links both
 * included bindings to this one so their rebinds flow through it. A subclass finds these in the
 * tree and passes them in.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.ui.views.RelatedAlbumView;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binding of R.layout.fragment_player, the full player: the toolbar, the included player controls,
 * the queue list and the related albums.
 */
public abstract class FragmentPlayerBinding extends ViewDataBinding {

    @NonNull
    public final LayoutPlayerBinding layoutPlayer;

    @NonNull
    public final RecyclerViewHelper recyclerView;

    @NonNull
    public final RelatedAlbumView relatedAlbumView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LayoutPlayerBinding layoutPlayer,
                                    RecyclerViewHelper recyclerView,
                                    RelatedAlbumView relatedAlbumView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutPlayer = layoutPlayer;
        // Each included binding is registered right after assignment, so both layoutPlayer and
        // toolbar report their rebind requests here.
        setContainedBinding(this.layoutPlayer);
        this.recyclerView = recyclerView;
        this.relatedAlbumView = relatedAlbumView;
        this.toolbar = toolbar;
        // The toolbar gets the same container link as layoutPlayer, which keeps either include
        // from scheduling its own pass.
        setContainedBinding(this.toolbar);
    }
}
