/*
 * Maps a reverb spinner position to a PresetReverb preset on the dialog's helper and records the
 * choice on the dialog and in analytics.
 */
package brameno.library.ui.equalizer;

import android.media.audiofx.PresetReverb;
import android.view.View;
import android.widget.AdapterView;

import brameno.library.base.analytics.BaseLabel;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

class ReverbSelectListener implements AdapterView.OnItemSelectedListener {

	final EqualizerDialogFragment fragment;

	ReverbSelectListener(EqualizerDialogFragment fragment) {
		this.fragment = fragment;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		try {
			// Stored before the effect changes, so the index matches the spinner even if setPreset
			// throws.
			fragment.reverbIndex = pos;
		// Positions follow EqualizerUtil.reverbNames; for example 1 is Large Hall. Each analytics
		// event is logged only after setPreset returns.
		switch(pos) {
		case 0:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_NONE);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("NONE"));
			break;
		case 1:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_LARGEHALL);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("LARGE HALL"));
			break;
		case 2:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_LARGEROOM);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("LARGE ROOM"));
			break;
		case 3:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMHALL);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("MEDIUM HALL"));
			break;
		case 4:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_MEDIUMROOM);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("MEDIUM ROOM"));
			break;
		case 5:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_SMALLROOM);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("SMALL ROOM"));
			break;
		case 6:
			fragment.helper.getPresetReverb().setPreset(PresetReverb.PRESET_PLATE);
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select",BaseLabel.selectReverbLabel("PLATE"));
			break;
		default:
			// Positions beyond 6 reset the saved index to 0 without changing the effect or logging
			// anything.
			fragment.reverbIndex = 0;
		}
		} catch (Throwable throwable) {
			// Errors from the effect are logged here instead of propagating out of the selection
			// callback.
			Log.error(throwable);
		}

	}

	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
