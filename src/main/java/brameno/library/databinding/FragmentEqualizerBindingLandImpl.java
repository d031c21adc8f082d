/*
 * Binds the same equalizer field set as FragmentEqualizerBindingImpl, using an identical include
 * table and id table. Its slot assignments and superclass arguments therefore match that class one
 * for one. It registers the three included band bindings as contained, and its invalidate, pending
 * check and rebind each cover its own flag plus all three bands.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import brameno.library.R;

public class FragmentEqualizerBindingLandImpl extends brameno.library.databinding.FragmentEqualizerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the root, the band container, three included bands and fourteen views looked
        // up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // Three view_band layouts are included under the container at slot 1, and their bindings
        // are stored in slots 2, 3 and 4.
        sIncludes.setIncludes(1, new String[]{"view_band", "view_band", "view_band"}, new int[]{2, 3, 4}, new int[]{R.layout.view_band, R.layout.view_band, R.layout.view_band});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots from 5 onward map view ids; 0 to 4 are already taken.
        sViewsWithIds.put(R.id.switchEnableEqualizer, 5);
        sViewsWithIds.put(R.id.audio_fx_layout, 6);
        sViewsWithIds.put(R.id.txtVirtualizerDecrease, 7);
        sViewsWithIds.put(R.id.txtVirtualizerTitle, 8);
        sViewsWithIds.put(R.id.txtVirtualizerIncrease, 9);
        sViewsWithIds.put(R.id.virtualizer_seekbar, 10);
        sViewsWithIds.put(R.id.txtBassBoostDecrease, 11);
        sViewsWithIds.put(R.id.txtBassBoostTitle, 12);
        sViewsWithIds.put(R.id.txtBassBoostIncrease, 13);
        sViewsWithIds.put(R.id.bass_boost_seekbar, 14);
        sViewsWithIds.put(R.id.txtPresetTitle, 15);
        sViewsWithIds.put(R.id.preset_spinner, 16);
        sViewsWithIds.put(R.id.txtReverbTitle, 17);
        sViewsWithIds.put(R.id.reverb_spinner, 18);
    }
    @Nullable
    private final brameno.library.databinding.ViewBandBinding firstBandBinding;
    @Nullable
    private final brameno.library.databinding.ViewBandBinding secondBandBinding;
    @Nullable
    private final brameno.library.databinding.ViewBandBinding thirdBandBinding;

    public FragmentEqualizerBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentEqualizerBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass parameter order. Slot 0 becomes rootLayout and slot 1
        // contentLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (brameno.library.widget.MySwitchCompat) bindings[5]
            , (brameno.library.widget.MyTextView) bindings[11]
            , (brameno.library.widget.MyTextView) bindings[13]
            , (brameno.library.widget.MyTextView) bindings[12]
            , (brameno.library.widget.MyTextView) bindings[15]
            , (brameno.library.widget.MyTextView) bindings[17]
            , (brameno.library.widget.MyTextView) bindings[7]
            , (brameno.library.widget.MyTextView) bindings[9]
            , (brameno.library.widget.MyTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[10]
            );
        // Tags come off both layouts; setRootTag below marks only the root.
        this.rootLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Each band binding that the include mapping created is kept here and linked to this
        // parent with setContainedBinding.
        this.firstBandBinding = (brameno.library.databinding.ViewBandBinding) bindings[2];
        setContainedBinding(this.firstBandBinding);
        this.secondBandBinding = (brameno.library.databinding.ViewBandBinding) bindings[3];
        setContainedBinding(this.secondBandBinding);
        this.thirdBandBinding = (brameno.library.databinding.ViewBandBinding) bindings[4];
        setContainedBinding(this.thirdBandBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // A full invalidate also spreads to every band, so the included layouts are redrawn as
        // well.
        this.firstBandBinding.invalidateAll();
        this.secondBandBinding.invalidateAll();
        this.thirdBandBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any single band still has some, checking the
        // bands in order.
        if (firstBandBinding.hasPendingBindings()) {
            return true;
        }
        if (secondBandBinding.hasPendingBindings()) {
            return true;
        }
        if (thirdBandBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is cleared before the bands execute, so a change made during their
            // rebind sets it again.
            mDirtyFlags = 0;
        }
        // Runs each band's bindings in order first, second, third.
        executeBindingsOn(firstBandBinding);
        executeBindingsOn(secondBandBinding);
        executeBindingsOn(thirdBandBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
