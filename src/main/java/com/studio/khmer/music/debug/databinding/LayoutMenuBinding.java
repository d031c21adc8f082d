/*
 * Gives typed access to the six buttons of the menu layout and provides static factories that
 * inflate that layout. The three-argument inflate passes the default binding component to the
 * four-argument form. That form inflates R.layout.layout_menu through ViewDataBinding and casts
 * the result to this type. The concrete subclass's constructor has already passed the located
 * buttons to the protected constructor, which stores each one in a final field.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyButton;

public abstract class LayoutMenuBinding extends ViewDataBinding {

    @NonNull
    public final MyButton favoriteSongButton;

    @NonNull
    public final MyButton mostDownloadButton;

    @NonNull
    public final MyButton notificationButton;

    @NonNull
    public final MyButton otherAppButton;

    @NonNull
    public final MyButton recentVideoButton;

    @NonNull
    public final MyButton singerButton;


    /**
     * Receives the buttons already found in the inflated tree. localFieldCount is the number of
     * observable fields the binding watches; LayoutMenuBindingImpl passes 0.
     */
    protected LayoutMenuBinding(Object bindingComponent, View root, int localFieldCount, MyButton favoriteSongButton, MyButton mostDownloadButton, MyButton notificationButton, MyButton otherAppButton, MyButton recentVideoButton, MyButton singerButton) {
        super(bindingComponent, root, localFieldCount);
        this.favoriteSongButton = favoriteSongButton;
        this.mostDownloadButton = mostDownloadButton;
        this.notificationButton = notificationButton;
        this.otherAppButton = otherAppButton;
        this.recentVideoButton = recentVideoButton;
        this.singerButton = singerButton;
    }

    @NonNull
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the layout resource named here is bound to this class. root and
        // attachToRoot have the same meaning as in LayoutInflater.inflate.
        return (LayoutMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_menu, root, attachToRoot, bindingComponent);
    }
}
