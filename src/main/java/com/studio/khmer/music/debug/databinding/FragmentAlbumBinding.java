/*
 * Holds the pager helper and the included toolbar binding of the album fragment layout. It
 * registers the toolbar binding as contained in this one, so the toolbar's rebind requests are
 * handed up to this binding.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.databinding.ToolbarBinding;
import brameno.library.widget.helper.PagerViewHelper;

public abstract class FragmentAlbumBinding extends ViewDataBinding {

    @NonNull
    public final PagerViewHelper pagerHelper;

    @NonNull
    public final ToolbarBinding toolbar;

    protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   PagerViewHelper pagerHelper, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pagerHelper = pagerHelper;
        this.toolbar = toolbar;
        // Must run after the field is assigned, because the contained binding is read from the
        // field.
        setContainedBinding(this.toolbar);
    }

}
