/*
 * Gives typed access to a karaoke list item: a more button, an image, and album, duration and
 * title texts. The static inflate methods inflate the item_karaoke layout and cast the result. The
 * three-argument form uses the default component from DataBindingUtil and forwards to the
 * four-argument form.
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

public abstract class ItemKaraokeBinding extends ViewDataBinding {

    @NonNull
    public final IconicsImageView buttonMore;
    @NonNull
    public final SimpleDraweeView image;
    @NonNull
    public final MyTextView txtAlbum;
    @NonNull
    public final MyTextView txtDuration;
    @NonNull
    public final MyTextView txtTitle;

    /**
     * Three parameters share the MyTextView type and are matched only by position, so a swapped
     * album, duration or title argument still compiles but wires the wrong view.
     */
    protected ItemKaraokeBinding(Object bindingComponent, View root
            , int localFieldCount
            , IconicsImageView buttonMore
            , SimpleDraweeView image
            , MyTextView txtAlbum
            , MyTextView txtDuration
            , MyTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonMore = buttonMore;
        this.image = image;
        this.txtAlbum = txtAlbum;
        this.txtDuration = txtDuration;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemKaraokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both overloads reach the same inflateInternal
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemKaraokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a general ViewDataBinding. The cast holds only if item_karaoke
        // produces a binding of this type.
        return (ItemKaraokeBinding) inflateInternal(inflater, R.layout.item_karaoke, root, attachToRoot, bindingComponent);
    }
}
