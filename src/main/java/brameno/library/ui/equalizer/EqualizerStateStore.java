/*
 * Holds the equalizer band settings for the UI and converts single band levels to and from a float
 * through a normalizer built from the device's band level range. It parcels the settings in their
 * string form and can copy itself with its own band array.
 */
package brameno.library.ui.equalizer;

import android.media.audiofx.Equalizer;
import android.os.Parcel;
import android.os.Parcelable;

public class EqualizerStateStore extends BaseAudioEffectStateStore {

	/**
	 * Built once, when the class is first initialized, so EqualizerUtil.loadEqualizerInfo must run
	 * before this class is first used.
	 */
	private static final BaseAudioEffectStateStore.ShortParameterNormalizer normalizer = new BaseAudioEffectStateStore.ShortParameterNormalizer(EqualizerUtil.minBandLevel, EqualizerUtil.maxBandLevel);
	private Equalizer.Settings settings;

	/**
	 * Keeps the given object itself, so setBandLevel writes into the caller's bandLevels array,
	 * including that of a preset from EqualizerUtil.presets.
	 */
	public void setSettings(Equalizer.Settings settings) {
		this.settings = settings;
	}

	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		// Written after the base state, in the same order the Parcel constructor reads it.
		out.writeString(this.settings.toString());
	}

	EqualizerStateStore(Parcel in) {
		super(in);
		this.settings = new Equalizer.Settings(in.readString());
	}

	public Equalizer.Settings getSettings() {
		return this.settings;
	}

	public float getBandLevel(int band) {
		return normalizer.normalize(this.settings.bandLevels[band]);
	}

	public EqualizerStateStore(Equalizer equalizer) {
		if(EqualizerUtil.presets == null) {
			EqualizerUtil.loadEqualizerInfo(equalizer);
		}

		this.settings = EqualizerUtil.presets[0].settings;
	}

	public void setBandLevel(int band, float value, boolean isCustomPreset) {
		this.settings.bandLevels[band] = normalizer.denormalize(value);
		if(isCustomPreset) {
			this.settings.curPreset = -1;
		}

	}

	public EqualizerStateStore copy(Equalizer equalizer) {
		Equalizer.Settings newSettings = new Equalizer.Settings();
		newSettings.curPreset = this.settings.curPreset;
		newSettings.numBands = this.settings.numBands;
		// The band array is cloned so the copy's levels change independently of this store.
		newSettings.bandLevels = this.settings.bandLevels != null?this.settings.bandLevels.clone():null;
		EqualizerStateStore newStore = new EqualizerStateStore(equalizer);
		newStore.setSettings(newSettings);
		return newStore;
	}

	public static final Parcelable.Creator<brameno.library.ui.equalizer.EqualizerStateStore> CREATOR = new EqualizerStateStoreCreator();

}
