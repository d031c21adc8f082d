/*
 * Holds the music screen's pager helper and toolbar binding as public final fields. The
 * constructor also links the toolbar's binding to this one. A subclass locates the views and hands
 * them in.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.helper.PagerWithInformationBannerViewHelper;

/**
 * Binding of R.layout.fragment_music, the music tab: the toolbar and the pager with its information
 * banner.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {

    @NonNull
    public final PagerWithInformationBannerViewHelper pager;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   PagerWithInformationBannerViewHelper pager,
                                   ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
        // Registers this binding as the toolbar's container, so the toolbar's rebind requests are
        // driven from here.
        setContainedBinding(this.toolbar);
    }
}
