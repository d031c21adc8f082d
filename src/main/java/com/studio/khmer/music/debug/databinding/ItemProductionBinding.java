/*
 * Gives typed access to a production list item's image and title. The static inflate methods
 * inflate the item_production layout and cast the result. The three-argument form uses the default
 * component from DataBindingUtil and forwards to the four-argument form.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public abstract class ItemProductionBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final MyTextView txtTitle;

    /**
     * The implementation passes views already cast from its bindings array; this constructor only
     * stores them.
     */
    protected ItemProductionBinding(Object bindingComponent, View root
            , int localFieldCount
            , SimpleDraweeView image
            , MyTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemProductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemProductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding. The cast succeeds only when
        // item_production produces a binding of this type.
        return (ItemProductionBinding) inflateInternal(inflater, R.layout.item_production, root, attachToRoot, bindingComponent);
    }
}
