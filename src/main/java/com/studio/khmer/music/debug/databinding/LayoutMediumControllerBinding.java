/*
 * Holds the medium player controller layout's views as typed fields: playback buttons, song text,
 * a seek bar and a blurred album art image. Unlike most bindings here, the root FrameLayout is a
 * public field, so the subclass passes the root in like any other view.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;

import brameno.library.widget.MyImageView;
import brameno.library.widget.MyTextView;

public abstract class LayoutMediumControllerBinding extends ViewDataBinding {
    /**
     * The root view itself, exposed publicly. The subclass fills it from slot 0 of its bindings
     * array.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final MyImageView blurredAlbumart;
    @NonNull
    public final IconicsImageView btnNext;
    @NonNull
    public final IconicsImageView btnPlayPause;
    @NonNull
    public final IconicsImageView btnPrevious;
    @NonNull
    public final IconicsImageView btnStop;
    @NonNull
    public final IconicsImageView btnVolume;
    @NonNull
    public final MyTextView songAlbum;
    @NonNull
    public final MyTextView songArtist;
    @NonNull
    public final MyTextView songDuration;
    @NonNull
    public final MyTextView songElapsedTime;
    /**
     * An AppCompatSeekBar. Its progress range and listener are set elsewhere, not by this binding.
     */
    @NonNull
    public final AppCompatSeekBar songProgress;
    @NonNull
    public final MyTextView txtTitle;

    /**
     * Stores thirteen views, root included, in the order the subclass passes them.
     */
    protected LayoutMediumControllerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout rootLayout, MyImageView blurredAlbumart,
            IconicsImageView btnNext, IconicsImageView btnPlayPause, IconicsImageView btnPrevious,
            IconicsImageView btnStop, IconicsImageView btnVolume, MyTextView songAlbum,
            MyTextView songArtist, MyTextView songDuration, MyTextView songElapsedTime,
            AppCompatSeekBar songProgress, MyTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.blurredAlbumart = blurredAlbumart;
        this.btnNext = btnNext;
        this.btnPlayPause = btnPlayPause;
        this.btnPrevious = btnPrevious;
        this.btnStop = btnStop;
        this.btnVolume = btnVolume;
        this.songAlbum = songAlbum;
        this.songArtist = songArtist;
        this.songDuration = songDuration;
        this.songElapsedTime = songElapsedTime;
        this.songProgress = songProgress;
        this.txtTitle = txtTitle;
    }
}
