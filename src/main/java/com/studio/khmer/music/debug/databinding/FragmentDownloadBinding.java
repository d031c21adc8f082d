package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of R.layout.fragment_download, the download layout, which binds no view of its own.
 */
public abstract class FragmentDownloadBinding extends ViewDataBinding {

    protected FragmentDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
