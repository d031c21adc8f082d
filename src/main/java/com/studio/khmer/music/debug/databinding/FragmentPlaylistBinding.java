/*
 * Holds the playlist screen's create button, playlist list and toolbar binding as public final
 * fields. Only the toolbar is an included binding, so it alone is linked to this one as container.
 * A subclass finds the views and passes them in.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binding of R.layout.fragment_playlist, the playlist tab: the toolbar, the playlist list and the
 * button that creates a playlist.
 */
public abstract class FragmentPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton floatingActionButton;

    @NonNull
    public final RecyclerViewHelper recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentPlaylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FloatingActionButton floatingActionButton,
                                      RecyclerViewHelper recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButton = floatingActionButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Makes this binding the toolbar's container, so the toolbar's rebind requests are driven
        // from here instead of on their own.
        setContainedBinding(this.toolbar);
    }
}
