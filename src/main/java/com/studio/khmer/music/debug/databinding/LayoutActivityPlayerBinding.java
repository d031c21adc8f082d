/*
 * Holds the player activity layout's two FrameLayout containers, contentFragment and layoutAd, as
 * fields set by its subclass.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutActivityPlayerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFragment;
    @NonNull
    public final FrameLayout layoutAd;

    /**
     * Only stores the two containers. There is no static inflate here, so instances come from the
     * subclass constructor.
     */
    protected LayoutActivityPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout contentFragment, FrameLayout layoutAd) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFragment = contentFragment;
        this.layoutAd = layoutAd;
    }
}
