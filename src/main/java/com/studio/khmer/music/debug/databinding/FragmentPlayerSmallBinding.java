/*
 * Exposes the mini player's only member, the included small controller's binding, as a public
 * final field. It makes this binding its container. A subclass finds it and passes it in.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.fragment_player_small, the mini player, which holds the included small
 * controller.
 */
public abstract class FragmentPlayerSmallBinding extends ViewDataBinding {

    @NonNull
    public final LayoutSmallControllerBinding layoutSmallController;

    protected FragmentPlayerSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LayoutSmallControllerBinding layoutSmallController) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutSmallController = layoutSmallController;
        // Routes the controller binding's rebind requests through this binding.
        setContainedBinding(this.layoutSmallController);
    }
}
