/*
 * Holds the bottom navigation layout's buttons, icons and labels as typed fields supplied by its
 * subclass. The types differ per item: the album button is a FrameLayout while the other buttons
 * are LinearLayouts, and the menu image is a SimpleDraweeView with no label field. Callers that
 * treat the items alike must allow for these differences.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.view.IconicsImageView;

import brameno.library.widget.MyTextView;

public abstract class LayoutBottomNavigationBinding extends ViewDataBinding {
    /**
     * This is a FrameLayout, while btnNavDownload, btnNavMenu, btnNavMusic and btnNavPlaylist are
     * LinearLayouts.
     */
    @NonNull
    public final FrameLayout btnNavAlbum;
    @NonNull
    public final LinearLayout btnNavDownload;
    @NonNull
    public final LinearLayout btnNavMenu;
    @NonNull
    public final LinearLayout btnNavMusic;
    @NonNull
    public final LinearLayout btnNavPlaylist;
    @NonNull
    public final IconicsImageView imageAlbum;
    @NonNull
    public final IconicsImageView imageDownload;
    /**
     * Unlike the other nav icons this is a SimpleDraweeView, and the menu item has no matching
     * title field.
     */
    @NonNull
    public final SimpleDraweeView imageMenu;
    @NonNull
    public final IconicsImageView imageMusic;
    @NonNull
    public final IconicsImageView imagePlaylist;
    @NonNull
    public final MyTextView txtNavTitleAlbum;
    @NonNull
    public final MyTextView txtNavTitleDownload;
    @NonNull
    public final MyTextView txtNavTitleMusic;
    @NonNull
    public final MyTextView txtNavTitlePlaylist;

    /**
     * Stores the fourteen views as given. There is no static inflate here, so instances come from
     * the subclass, either directly or as an included binding inside another layout.
     */
    protected LayoutBottomNavigationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout btnNavAlbum, LinearLayout btnNavDownload,
            LinearLayout btnNavMenu, LinearLayout btnNavMusic, LinearLayout btnNavPlaylist,
            IconicsImageView imageAlbum, IconicsImageView imageDownload,
            SimpleDraweeView imageMenu, IconicsImageView imageMusic, IconicsImageView imagePlaylist,
            MyTextView txtNavTitleAlbum, MyTextView txtNavTitleDownload,
            MyTextView txtNavTitleMusic, MyTextView txtNavTitlePlaylist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNavAlbum = btnNavAlbum;
        this.btnNavDownload = btnNavDownload;
        this.btnNavMenu = btnNavMenu;
        this.btnNavMusic = btnNavMusic;
        this.btnNavPlaylist = btnNavPlaylist;
        this.imageAlbum = imageAlbum;
        this.imageDownload = imageDownload;
        this.imageMenu = imageMenu;
        this.imageMusic = imageMusic;
        this.imagePlaylist = imagePlaylist;
        this.txtNavTitleAlbum = txtNavTitleAlbum;
        this.txtNavTitleDownload = txtNavTitleDownload;
        this.txtNavTitleMusic = txtNavTitleMusic;
        this.txtNavTitlePlaylist = txtNavTitlePlaylist;
    }
}
