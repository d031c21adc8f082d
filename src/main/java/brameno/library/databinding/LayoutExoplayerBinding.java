/*
 * Exposes seven final view references from layout_exoplayer: a RelativeLayout named
 * playbackControlRoot, plus a FrameLayout, an ImageView and a ProgressBar each for volume and for
 * brightness. The static inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.layout_exoplayer. The concrete subclass this yields fills the fields through the
 * protected constructor.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LayoutExoplayerBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView brightnessImageView;
    @NonNull
    public final android.widget.ProgressBar brightnessProgressBar;
    @NonNull
    public final android.widget.FrameLayout brightnessRelativeLayout;
    @NonNull
    public final android.widget.RelativeLayout playbackControlRoot;
    @NonNull
    public final android.widget.ImageView volumeImageView;
    @NonNull
    public final android.widget.ProgressBar volumeProgressBar;
    @NonNull
    public final android.widget.FrameLayout volumeRelativeLayout;
    /**
     * Parameters follow the alphabetical order of the field names, and subclasses must pass views
     * in that order. Mixing up the two ImageViews or the two ProgressBars still compiles, but it
     * silently swaps the volume and brightness views.
     */
    protected LayoutExoplayerBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView brightnessImageView
        , android.widget.ProgressBar brightnessProgressBar
        , android.widget.FrameLayout brightnessRelativeLayout
        , android.widget.RelativeLayout playbackControlRoot
        , android.widget.ImageView volumeImageView
        , android.widget.ProgressBar volumeProgressBar
        , android.widget.FrameLayout volumeRelativeLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brightnessImageView = brightnessImageView;
        this.brightnessProgressBar = brightnessProgressBar;
        this.brightnessRelativeLayout = brightnessRelativeLayout;
        this.playbackControlRoot = playbackControlRoot;
        this.volumeImageView = volumeImageView;
        this.volumeProgressBar = volumeProgressBar;
        this.volumeRelativeLayout = volumeRelativeLayout;
    }

    @NonNull
    public static brameno.library.databinding.LayoutExoplayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload and uses DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static brameno.library.databinding.LayoutExoplayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it. Either way the returned binding carries the views stored in the fields
        // above.
        return (brameno.library.databinding.LayoutExoplayerBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, brameno.library.R.layout.layout_exoplayer, root, attachToRoot, bindingComponent);
    }

}
