/*
 * Holds the two views of the playlist dialog layout in final fields that a subclass fills once
 * from the mapped view tree.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binding of R.layout.fragment_dialog_playlist, the playlist picker dialog: the playlist list and
 * the button that creates a playlist.
 */
public abstract class FragmentDialogPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addButton;

    @NonNull
    public final RecyclerViewHelper recyclerView;

    /**
     * The local field count goes straight to ViewDataBinding; both views are assigned here and
     * never reassigned.
     */
    protected FragmentDialogPlaylistBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, FloatingActionButton addButton,
                                            RecyclerViewHelper recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.recyclerView = recyclerView;
    }
}
