/*
 * Binds the views of the item_song layout so callers get each view as a typed field instead of
 * searching the view tree. Callers inflate the layout through one of the two static inflate
 * methods, then read the public final fields. The second inflate method does the work and the
 * first adds only the default component. The views themselves are resolved by a subclass, which
 * passes them into the protected constructor.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public abstract class ItemSongBinding extends ViewDataBinding {
    @NonNull
    public final IconicsImageView btnFavorite;
    @NonNull
    public final IconicsImageView btnMore;
    /**
     * Unlike the other buttons in this binding, btnMoreAction is a ConstraintLayout rather than an
     * IconicsImageView, so casts or listeners written for the icon buttons do not carry over to
     * it.
     */
    @NonNull
    public final ConstraintLayout btnMoreAction;
    @NonNull
    public final IconicsImageView iconDownload;
    @NonNull
    public final IconicsImageView iconFile;
    @NonNull
    public final IconicsImageView iconHeadset;
    @NonNull
    public final IconicsImageView iconTime;
    @NonNull
    public final IconicsImageView imageFileMusic;
    @NonNull
    public final SimpleDraweeView imagePlay;
    @NonNull
    public final LinearLayout rowDuration;
    @NonNull
    public final MyTextView txtAlbum;
    @NonNull
    public final MyTextView txtDownload;
    @NonNull
    public final MyTextView txtDuration;
    @NonNull
    public final MyTextView txtListen;
    @NonNull
    public final MyTextView txtSize;
    @NonNull
    public final MyTextView txtTitle;

    protected ItemSongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IconicsImageView btnFavorite, IconicsImageView btnMore, ConstraintLayout btnMoreAction,
            IconicsImageView iconDownload, IconicsImageView iconFile, IconicsImageView iconHeadset,
            IconicsImageView iconTime, IconicsImageView imageFileMusic, SimpleDraweeView imagePlay,
            LinearLayout rowDuration, MyTextView txtAlbum, MyTextView txtDownload,
            MyTextView txtDuration, MyTextView txtListen, MyTextView txtSize, MyTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFavorite = btnFavorite;
        this.btnMore = btnMore;
        this.btnMoreAction = btnMoreAction;
        this.iconDownload = iconDownload;
        this.iconFile = iconFile;
        this.iconHeadset = iconHeadset;
        this.iconTime = iconTime;
        this.imageFileMusic = imageFileMusic;
        this.imagePlay = imagePlay;
        this.rowDuration = rowDuration;
        this.txtAlbum = txtAlbum;
        this.txtDuration = txtDuration;
        this.txtDownload = txtDownload;
        this.txtListen = txtListen;
        this.txtSize = txtSize;
        this.txtTitle = txtTitle;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent() as the component, which is null unless a
     * default was set through DataBindingUtil.setDefaultComponent. As with LayoutInflater, a
     * non-null root with attachToRoot false supplies layout params without adding the view to
     * root.
     */
    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast relies on R.layout.item_song being the layout this binding type belongs to. If
        // another layout id were passed, the result would be a different binding class and the
        // cast would throw.
        return (ItemSongBinding)inflateInternal(inflater, R.layout.item_song, root, attachToRoot, component);
    }
}
