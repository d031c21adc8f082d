/*
 * Holds the karaoke list view in a final field that a subclass sets once from the mapped layout.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import brameno.library.ui.helper.RecyclerViewHelper;

/**
 * Binding of R.layout.fragment_list_karaoke, the karaoke list.
 */
public abstract class FragmentListKaraokeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerViewHelper listView;

    /**
     * The list is assigned only here and is never replaced for the life of the binding.
     */
    protected FragmentListKaraokeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         RecyclerViewHelper listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
