/*
 * Holds three parts of the video list layout in final fields: the ShimmerFrameLayout, the list and
 * the included toolbar binding, all set once by a subclass constructor.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binding of R.layout.fragment_list_video, the video list: the toolbar, the loading placeholder
 * shown while a search runs, and the video list.
 */
public abstract class FragmentListVideoBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout loadingView;

    @NonNull
    public final RecyclerViewHelper recyclerView;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentListVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ShimmerFrameLayout loadingView,
                                       RecyclerViewHelper recyclerView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the toolbar as contained, so a rebind it requests is forwarded to this binding
        // instead of being scheduled alone.
        setContainedBinding(this.toolbar);
    }
}
