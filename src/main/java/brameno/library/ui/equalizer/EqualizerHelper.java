/*
 * Creates and owns the four platform audio effects (equalizer, virtualizer, bass boost and preset
 * reverb) attached to one audio session, and applies the stored settings to them. The constructor
 * loads band and preset info into EqualizerUtil, sets the enabled state, builds an
 * EqualizerStateStore and applies the DAO values. Callers then reach each effect through its
 * getter, and release frees all four.
 */
package brameno.library.ui.equalizer;

import android.content.Context;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.media.audiofx.Virtualizer;

import brameno.library.BuildConfig;
import brameno.library.utils.Log;

public class EqualizerHelper {

	private Equalizer equalizer = null;
	private Virtualizer virtualizer = null;
	private BassBoost bassBoost = null;
	private PresetReverb presetReverb = null;
	private EqualizerStateStore stateStore = null;

	public EqualizerHelper(Context context, int audioSessionId) {
		Log.debug("audioSessionId : " + audioSessionId);
		// Priority 0 is passed to each effect. Any RuntimeException, such as an out-of-range
		// stored preset position indexing EqualizerUtil.presets, releases whatever was already
		// created and is rethrown so the caller can report it.
		try {
		this.equalizer = new Equalizer(0, audioSessionId);
		this.virtualizer = new Virtualizer(0, audioSessionId);
		this.bassBoost = new BassBoost(0, audioSessionId);
		this.presetReverb = new PresetReverb(0, audioSessionId);

		EqualizerUtil.loadEqualizerInfo(this.equalizer);
		Log.debug("1");
		EqualizerDAO dao = EqualizerDAO.load(context.getApplicationContext());
		Log.debug("2");
		this.setAllEnabled(dao.isEnabled());
		Log.debug("3");
		// The store must exist before applyStoredSettings, which writes into it.
		this.stateStore = new EqualizerStateStore(this.equalizer);
		Log.debug("4");
		this.applyStoredSettings(context.getApplicationContext());
		Log.debug("5");
		this.applySettings(dao);
		} catch(RuntimeException e) {
			this.release();
			throw e;
		}
	}

	public BassBoost getBassBoost() {
		return bassBoost;
	}

	public Equalizer getEqualizer() {
		return equalizer;
	}

	public EqualizerStateStore getStateStore() {
		return stateStore;
	}

	public PresetReverb getPresetReverb() {
		return presetReverb;
	}

	public Virtualizer getVirtualizer() {
		return this.virtualizer;
	}

	/**
	 * Fields are nulled afterwards, so a second call releases nothing twice and the getters return
	 * null once the effects are released.
	 */
	public void release() {
		if(this.equalizer != null) {
			this.equalizer.release();
		}

		if(this.virtualizer != null) {
			this.virtualizer.release();
		}

		if(this.bassBoost != null) {
			this.bassBoost.release();
		}

		if(this.presetReverb != null) {
			this.presetReverb.release();
		}

		this.equalizer = null;
		this.virtualizer = null;
		this.bassBoost = null;
		this.presetReverb = null;
	}

	/**
	 * Acts only when the stored flag is enabled. Sets both strengths, puts the chosen preset's
	 * settings into the store and applies them to the equalizer, then maps the reverb position.
	 * For example, 3 selects PRESET_MEDIUMHALL, and a position outside 0 to 6 leaves the reverb
	 * unchanged.
	 */
	private void applySettings(EqualizerDAO dao) {
		if(BuildConfig.DEBUG){
			Log.debug(dao.toLogString());
		}
		if(dao.isEnabled()) {
			short virtualizerStrength = dao.getPresetIndex();
			short bassBoostStrength = dao.getBassLevel();
			short presetReverbPos = dao.getVirtualizerLevel();
			short savedPresetPos = dao.getReverbLevel();
			getBassBoost().setStrength(bassBoostStrength);
			getVirtualizer().setStrength(virtualizerStrength);
			getStateStore().setSettings(EqualizerUtil.presets[savedPresetPos].settings);
			getEqualizer().setProperties(getStateStore().getSettings());
			// Spinner position -> PresetReverb preset constant
			switch(presetReverbPos) {
			case 0:
				getPresetReverb().setPreset(PresetReverb.PRESET_NONE);
				return;
			case 1:
				getPresetReverb().setPreset(PresetReverb.PRESET_LARGEHALL);
				return;
			case 2:
				getPresetReverb().setPreset(PresetReverb.PRESET_LARGEROOM);
				return;
			case 3:
				getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMHALL);
				return;
			case 4:
				getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMROOM);
				return;
			case 5:
				getPresetReverb().setPreset(PresetReverb.PRESET_SMALLROOM);
				return;
			case 6:
				getPresetReverb().setPreset(PresetReverb.PRESET_PLATE);
			}
		}

	}

	/**
	 * Applies one flag to all four effects; every effect must be non-null, so this cannot run
	 * after release.
	 */
	public void setAllEnabled(boolean isEnabled) {
	  this.equalizer.setEnabled(isEnabled);
	  this.virtualizer.setEnabled(isEnabled);
	  this.bassBoost.setEnabled(isEnabled);
	  this.presetReverb.setEnabled(isEnabled);

	}

	/**
	 * Loads the DAO again and sets the strengths, the store's settings and the reverb using the
	 * same position mapping as applySettings. The equalizer bands themselves are set by
	 * applySettings, which runs next.
	 */
	private void applyStoredSettings(Context context) {
		EqualizerDAO dao = EqualizerDAO.load(context);
		if(dao.isEnabled()) {
			short virtualizerStrength = dao.getPresetIndex();
			short bassBoostStrength = dao.getBassLevel();
			short presetReverbPos = dao.getVirtualizerLevel();
			short savedPresetPos = dao.getReverbLevel();
			this.virtualizer.setStrength(virtualizerStrength);
			this.bassBoost.setStrength(bassBoostStrength);
			this.stateStore.setSettings(EqualizerUtil.presets[savedPresetPos].settings);
			switch(presetReverbPos) {
			case 0:
				this.presetReverb.setPreset(PresetReverb.PRESET_NONE);
				return;
			case 1:
				this.presetReverb.setPreset(PresetReverb.PRESET_LARGEHALL);
				return;
			case 2:
				this.presetReverb.setPreset(PresetReverb.PRESET_LARGEROOM);
				return;
			case 3:
				this.presetReverb.setPreset(PresetReverb.PRESET_MEDIUMHALL);
				return;
			case 4:
				this.presetReverb.setPreset(PresetReverb.PRESET_MEDIUMROOM);
				return;
			case 5:
				this.presetReverb.setPreset(PresetReverb.PRESET_SMALLROOM);
				return;
			case 6:
				this.presetReverb.setPreset(PresetReverb.PRESET_PLATE);
			}
		}

	}
}
