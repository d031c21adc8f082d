/*
 * Holds direct references to the seventeen views of the full player layout. These are nine icon
 * buttons, a TimerView, the album row, a progress bar, a seek bar and four text labels.
 * LayoutPlayerBindingImpl builds an instance by locating these views in an inflated tree and
 * passing them to the protected constructor in that constructor's parameter order. The views are
 * then read through the public final fields.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.mikepenz.iconics.view.IconicsImageView;
import com.studio.khmer.music.debug.ui.views.TimerView;

import brameno.library.widget.MyTextView;

public abstract class LayoutPlayerBinding extends ViewDataBinding {

    @NonNull
    public final IconicsImageView equalizerButton;

    @NonNull
    public final IconicsImageView moreButton;

    @NonNull
    public final IconicsImageView nextButton;

    @NonNull
    public final IconicsImageView playPauseButton;

    @NonNull
    public final IconicsImageView previousButton;

    @NonNull
    public final IconicsImageView repeatButton;

    @NonNull
    public final IconicsImageView shuffleButton;

    @NonNull
    public final IconicsImageView stopButton;

    /**
     * This field is typed to the app's own TimerView class, so the view in this slot of the layout
     * must be a TimerView or the subclass's cast fails.
     */
    @NonNull
    public final TimerView timerView;

    @NonNull
    public final IconicsImageView volumeButton;

    @NonNull
    public final LinearLayout albumLayout;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Typed as AppCompatSeekBar, so the layout's seekBar view must be that class or a subclass of
     * it.
     */
    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final MyTextView albumText;

    @NonNull
    public final MyTextView timeEndText;

    @NonNull
    public final MyTextView timeStartText;

    @NonNull
    public final MyTextView titleText;


    /**
     * Takes seventeen views in a fixed order. Nine of them share the type IconicsImageView, so
     * swapping two of those arguments would still compile but would wire the wrong button to a
     * field. Callers must keep to this parameter order.
     */
    protected LayoutPlayerBinding(Object bindingComponent, View root, int localFieldCount, IconicsImageView equalizerButton, IconicsImageView moreButton, IconicsImageView nextButton, IconicsImageView playPauseButton, IconicsImageView previousButton, IconicsImageView repeatButton, IconicsImageView shuffleButton, IconicsImageView stopButton, TimerView timerView, IconicsImageView volumeButton, LinearLayout albumLayout, ProgressBar progressBar, AppCompatSeekBar seekBar, MyTextView albumText, MyTextView timeEndText, MyTextView timeStartText, MyTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.equalizerButton = equalizerButton;
        this.moreButton = moreButton;
        this.nextButton = nextButton;
        this.playPauseButton = playPauseButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.stopButton = stopButton;
        this.timerView = timerView;
        this.volumeButton = volumeButton;
        this.albumLayout = albumLayout;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.albumText = albumText;
        this.timeEndText = timeEndText;
        this.timeStartText = timeStartText;
        this.titleText = titleText;
    }
}
