/*
 * One equalizer band row made of a seek bar running from 0 to 1000, a centre-frequency label and a
 * gain label. The bar's progress divided by 1000 is the band's normalized level in the helper's
 * state store. refreshLevel pushes the stored level into the bar. Each progress change sets the
 * level on the store from copy(equalizer) and applies that store's millibel bandLevels entry to
 * the Equalizer. The helper must be set before either path runs, which the constructor does.
 */
package brameno.library.ui.equalizer;

import android.media.audiofx.Equalizer;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import brameno.library.BuildConfig;
import brameno.library.R;
import brameno.library.databinding.ViewBandBinding;
import brameno.library.utils.Log;

public class BandView extends LinearLayoutCompat implements SeekBar.OnSeekBarChangeListener {

    private ViewBandBinding binding = null;
    private short band = -1;
    private EqualizerHelper equalizerHelper = null;

    public BandView(LinearLayout parent, EqualizerHelper equalizerHelper, short band) {
        super(parent.getContext(), null, R.style.equalizerLayoutSeekBar);

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.view_band,
                BandView.this,
                true
        );
        setBand(band);
        setEqualizerHelper(equalizerHelper);
        // A max of 1000 gives the scale refreshLevel and onProgressChanged use when converting
        // between progress and the 0..1 level.
        binding.seekBarBand.setMax(1000);
        binding.seekBarBand.setOnSeekBarChangeListener(this);
        // band must be a valid index into centerFrequencies.
        binding.bandText.setText(formatFrequency(EqualizerUtil.centerFrequencies[band]));
    }

    // frequency is given in milliHertz
    private static String formatFrequency(int frequency) {
        // For example, 60000 gives k = 60 and "60 Hz", while 14000000 gives k = 14000 and "14
        // kHz". Integer division drops fractions, so 3600000 shows as "3 kHz".
        int k = frequency / 1000;
        if (k < 1000) {
            return (k + " Hz");
        }
        return (k / 1000 + " kHz");
    }

    public void refreshLevel() {
        EqualizerStateStore stateStore = this.equalizerHelper.getStateStore();
        // A stored level of 0.5 becomes progress 500.
        int value = (int) (1000.0F * stateStore.getBandLevel(this.band));
        if (BuildConfig.DEBUG) {
            Log.debug("value : " + value);
            Log.debug("band : " + this.band);
            Log.debug("state.getNormalizedBandLevel(band) : " + stateStore.getBandLevel(this.band));
        }
        // If the value differs, setProgress also fires onProgressChanged, which ignores fromUser
        // and writes the level back to the Equalizer.
        binding.seekBarBand.setProgress(value);
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Equalizer equalizer = this.equalizerHelper.getEqualizer();
        EqualizerStateStore stateStore = this.equalizerHelper.getStateStore().copy(equalizer);
        // Progress 500 sets a normalized level of 0.5.
        stateStore.setBandLevel(this.band, progress / 1000.0F, true);
        try {
            // An Equalizer that rejects the call leaves the band unchanged; the gain text below is
            // still updated.
            this.equalizerHelper.getEqualizer().setBandLevel(this.band, stateStore.getSettings().bandLevels[this.band]);
        } catch (final UnsupportedOperationException e) {
            Log.error(e);
        }
        // progress 0..1000 is shown in steps of 32, with 16 as 0 dB
        final int level = progress / 32;
        // For example, progress 500 gives level 15 and "-1 dB", 512 to 543 give 0 dB, and 1000
        // gives level 31 and "+15 dB". Levels 0 and 1 both read "-15 dB".
        if (level == 16) {
            binding.gainText.setText("0 dB");
        } else if (level < 16) {
            if (level == 0) {
                binding.gainText.setText("-15 dB");
            } else {
                binding.gainText.setText("-" + (16 - level) + " dB");
            }
        } else if (level > 16) {
            binding.gainText.setText("+" + (level - 16) + " dB");
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void setBand(short band) {
        this.band = band;
    }

    public void setEnabled(boolean enabled) {
        // Only the three child views change state; super.setEnabled is not called, so the BandView
        // itself keeps its own enabled state.
        binding.seekBarBand.setEnabled(enabled);
        binding.bandText.setEnabled(enabled);
        binding.gainText.setEnabled(enabled);
    }

    public void setEqualizerHelper(EqualizerHelper equalizerHelper) {
        this.equalizerHelper = equalizerHelper;
    }

}
