/*
 * Gives typed access to a playlist list item: a LinearLayout that acts as the more-action area,
 * the icon inside it, and a title. The static inflate methods inflate the item_playlist layout and
 * cast the result. The three-argument form supplies the default component from DataBindingUtil and
 * forwards to the four-argument form.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public abstract class ItemPlaylistBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout buttonMoreAction;
    @NonNull
    public final IconicsImageView imageMoreVertical;
    @NonNull
    public final MyTextView txtTitle;

    /**
     * Each parameter has a different type here, so a misordered call fails at compile time rather
     * than wiring the wrong view.
     */
    protected ItemPlaylistBinding(Object bindingComponent, View root
            , int localFieldCount
            , LinearLayout buttonMoreAction
            , IconicsImageView imageMoreVertical
            , MyTextView txtTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonMoreAction = buttonMoreAction;
        this.imageMoreVertical = imageMoreVertical;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both overloads end in the same inflateInternal call; this one only adds the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemPlaylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if item_playlist produces a binding of this type.
        return (ItemPlaylistBinding) inflateInternal(inflater, R.layout.item_playlist, root, attachToRoot, bindingComponent);
    }
}
