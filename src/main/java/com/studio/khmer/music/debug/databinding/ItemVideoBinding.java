/*
 * Binds the item_video layout's four views to typed public fields. It offers the same two-step
 * inflate path as the other item bindings: the short form fills in the default component and the
 * long form inflates R.layout.item_video. The subclass resolves the views and passes them into the
 * protected constructor.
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
import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final IconicsImageView btnMore;
    @NonNull
    public final SimpleDraweeView imageThumnail;
    @NonNull
    public final MyTextView txtDuration;
    @NonNull
    public final MyTextView txtTitle;

    protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconicsImageView btnMore, SimpleDraweeView imageThumnail, MyTextView txtDuration,
            MyTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMore = btnMore;
        this.imageThumnail = imageThumnail;
        this.txtDuration = txtDuration;
        this.txtTitle = txtTitle;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which may be null, as the component for the
     * inflate below.
     */
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds only while R.layout.item_video is the layout tied to this binding type.
        return (ItemVideoBinding)inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
    }
}
