/*
 * Abstract holder for the equalizer screen's views: its layouts, two seek bars, two spinners, a
 * switch and text views grouped around the virtualizer and bass boost controls. Every field is
 * final and assigned once in the constructor, in parameter order. Subclasses choose which inflated
 * view fills which field, so FragmentEqualizerBindingImpl and FragmentEqualizerBindingLandImpl
 * share these fields while inflating their own trees. Code that uses the screen reads the views
 * through these fields instead of looking them up by id.
 */
package brameno.library.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import brameno.library.widget.MySwitchCompat;
import brameno.library.widget.MyTextView;

public abstract class FragmentEqualizerBinding extends ViewDataBinding {

    @NonNull public final LinearLayout audioFxLayout;
    @NonNull public final AppCompatSeekBar bassBoostSeekBar;
    /**
     * Both subclasses fill this with slot 0, the root view of the inflated tree.
     */
    @NonNull public final LinearLayout rootLayout;
    /**
     * Both subclasses fill this with slot 1, the view that holds the three included band layouts.
     */
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final AppCompatSpinner presetSpinner;
    @NonNull public final AppCompatSpinner reverbSpinner;
    @NonNull public final MySwitchCompat enableEqualizerSwitch;
    /**
     * The decrease, increase and title text views for bass boost and for the virtualizer are
     * passed in groups of three, each group next to its seek bar.
     */
    @NonNull public final MyTextView bassBoostDecrease;
    @NonNull public final MyTextView bassBoostIncrease;
    @NonNull public final MyTextView bassBoostTitle;
    @NonNull public final MyTextView presetTitle;
    @NonNull public final MyTextView reverbTitle;
    @NonNull public final MyTextView virtualizerDecrease;
    @NonNull public final MyTextView virtualizerIncrease;
    @NonNull public final MyTextView virtualizerTitle;
    @NonNull public final AppCompatSeekBar virtualizerSeekBar;
    /**
     * Sixteen view parameters follow localFieldCount. Callers must pass them in exactly this
     * order, because several share a type and a swap would still compile.
     */
    protected FragmentEqualizerBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout audioFxLayout
        , AppCompatSeekBar bassBoostSeekBar
        , LinearLayout rootLayout
        , LinearLayout contentLayout
        , AppCompatSpinner presetSpinner
        , AppCompatSpinner reverbSpinner
        , MySwitchCompat enableEqualizerSwitch
        , MyTextView bassBoostDecrease
        , MyTextView bassBoostIncrease
        , MyTextView bassBoostTitle
        , MyTextView presetTitle
        , MyTextView reverbTitle
        , MyTextView virtualizerDecrease
        , MyTextView virtualizerIncrease
        , MyTextView virtualizerTitle
        , AppCompatSeekBar virtualizerSeekBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.audioFxLayout = audioFxLayout;
        this.bassBoostSeekBar = bassBoostSeekBar;
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.presetSpinner = presetSpinner;
        this.reverbSpinner = reverbSpinner;
        this.enableEqualizerSwitch = enableEqualizerSwitch;
        this.bassBoostDecrease = bassBoostDecrease;
        this.bassBoostIncrease = bassBoostIncrease;
        this.bassBoostTitle = bassBoostTitle;
        this.presetTitle = presetTitle;
        this.reverbTitle = reverbTitle;
        this.virtualizerDecrease = virtualizerDecrease;
        this.virtualizerIncrease = virtualizerIncrease;
        this.virtualizerTitle = virtualizerTitle;
        this.virtualizerSeekBar = virtualizerSeekBar;
    }

}
