/*
 * Holds the views of the compact player controller: three transport icons, an image view in the
 * equalizer slot, a progress bar and a seek bar both typed as ProgressBar, the root FrameLayout,
 * and the title and album labels. LayoutSmallControllerBindingImpl locates these views in the
 * inflated tree and supplies them through the protected constructor.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mikepenz.iconics.view.IconicsImageView;

import brameno.library.widget.MyTextView;

public abstract class LayoutSmallControllerBinding extends ViewDataBinding {

    /**
     * Typed as SimpleDraweeView, Fresco's image view, rather than the icon view used for the other
     * buttons.
     */
    @NonNull
    public final SimpleDraweeView equalizerButton;

    @NonNull
    public final IconicsImageView nextButton;

    @NonNull
    public final IconicsImageView playPauseButton;

    @NonNull
    public final IconicsImageView previousButton;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as ProgressBar, so only ProgressBar methods are available through this field without a
     * cast.
     */
    @NonNull
    public final ProgressBar seekBar;

    /**
     * The root view itself, exposed as a public field.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final MyTextView albumText;

    @NonNull
    public final MyTextView titleText;


    /**
     * rootLayout arrives as an argument, so the subclass passes slot 0 here instead of keeping its
     * own copy.
     */
    protected LayoutSmallControllerBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView equalizerButton, IconicsImageView nextButton, IconicsImageView playPauseButton, IconicsImageView previousButton, ProgressBar progressBar, ProgressBar seekBar, FrameLayout rootLayout, MyTextView albumText, MyTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.equalizerButton = equalizerButton;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.rootLayout = rootLayout;
        this.albumText = albumText;
        this.titleText = titleText;
    }
}
