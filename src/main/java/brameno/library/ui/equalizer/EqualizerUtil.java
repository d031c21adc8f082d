/*
 * Caches, in static fields shared by the whole equalizer screen, what the device's equalizer
 * offers: band count, center frequencies, band level range and a snapshot of every built-in
 * preset, plus fixed reverb names. loadEqualizerInfo fills these from an Equalizer before the
 * screen builds its bands and preset list.
 */
package brameno.library.ui.equalizer;

import android.media.audiofx.Equalizer;

import java.util.ArrayList;
import java.util.Arrays;

import brameno.library.utils.Log;

public class EqualizerUtil {

	public static int bandCount;
	public static int presetCount;
	public static EqualizerUtil.PresetInfo[] presets;
	public static int[] centerFrequencies;
	public static short minBandLevel;
	public static short maxBandLevel;
	final static public ArrayList<String> reverbNames;

	static {
		// Their 0 to 6 order is the position that the reverb switches map to PresetReverb
		// constants.
		reverbNames = new ArrayList(Arrays.asList(new String[]{"None", "Large Hall", "Large Room", "Medium Hall", "Medium Room", "Small Room", "Plate"}));
	}

	public EqualizerUtil() {
	}

	public static boolean loadEqualizerInfo(Equalizer equalizer) {
		try {
			short numBands = equalizer.getNumberOfBands();
			short numPresets = equalizer.getNumberOfPresets();

			EqualizerUtil.PresetInfo[] presets = new EqualizerUtil.PresetInfo[numPresets];

			// Each preset is applied to the equalizer so that getProperties captures its band
			// levels; the equalizer is left on the last preset.
			for(short preset = 0; preset < numPresets; ++preset) {
				EqualizerUtil.PresetInfo presetInfo = new EqualizerUtil.PresetInfo();
				equalizer.usePreset(preset);
				presetInfo.index = preset;
				presetInfo.name = equalizer.getPresetName(presetInfo.index);
				presetInfo.settings = equalizer.getProperties();
				presets[preset] = presetInfo;
			}

			int[] frequencies = new int[numBands];

			for(short band = 0; band < numBands; ++band) {
				frequencies[band] = equalizer.getCenterFreq(band);
			}

			short[] levelRange = equalizer.getBandLevelRange();
			Log.debug("numberOfBands : "+numBands);
			// Static fields change only after every query has succeeded, so an
			// UnsupportedOperationException keeps the earlier values and returns false.
			bandCount = numBands;
			presetCount = numPresets;
			EqualizerUtil.presets = presets;
			centerFrequencies = frequencies;
			minBandLevel = levelRange[0];
			maxBandLevel = levelRange[1];
			return true;
		} catch (UnsupportedOperationException exception) {
			Log.error(exception);
			return false;
		}
	}

	public static final class PresetInfo {

		public short index;
		public String name;
		public Equalizer.Settings settings;

		/**
		 * ArrayAdapter shows items by toString, so the preset spinner lists these names.
		 */
		public String toString() {
			return this.name;
		}

		/**
		 * Returns a deep copy of the settings, not of the PresetInfo.
		 */
		public Equalizer.Settings clone() {
			Equalizer.Settings newSettings = new Equalizer.Settings();
			newSettings.curPreset = this.settings.curPreset;
			newSettings.numBands = this.settings.numBands;
			newSettings.bandLevels = (this.settings.bandLevels == null)?null:this.settings.bandLevels.clone();
			return newSettings;
		}

		public PresetInfo() {
		}
	}

}
