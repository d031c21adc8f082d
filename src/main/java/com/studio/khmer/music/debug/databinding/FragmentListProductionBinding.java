/*
 * Holds the production list view in a final field that a subclass fills once from the mapped
 * layout.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import co.weldatec.realmsearchview.RealmSearchView;

/**
 * Binding of R.layout.fragment_list_production, the production list, a Realm-backed list.
 */
public abstract class FragmentListProductionBinding extends ViewDataBinding {

    @NonNull
    public final RealmSearchView listView;

    /**
     * The local field count goes unchanged to ViewDataBinding, and the list is never reassigned
     * afterwards.
     */
    protected FragmentListProductionBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, RealmSearchView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
