/*
 * Applies the preset picked in the preset spinner. It puts the preset's settings into the helper's
 * store, pushes them to the equalizer, records the index on the dialog and refreshes every band
 * view.
 */
package brameno.library.ui.equalizer;

import android.view.View;
import android.widget.AdapterView;

import brameno.library.base.analytics.BaseLabel;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

class PresetSelectListener implements AdapterView.OnItemSelectedListener {

	final EqualizerDialogFragment fragment;

	PresetSelectListener(EqualizerDialogFragment fragment) {
	  this.fragment = fragment;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		Log.debug("presetListener : " + pos);

		try {
			fragment.helper.getStateStore().setSettings(EqualizerUtil.presets[pos].settings);
			fragment.helper.getEqualizer().setProperties(fragment.helper.getStateStore().getSettings());
			fragment.presetIndex = pos;

			for(int index = 0; index < fragment.bandViews.length; ++index) {
				fragment.bandViews[index].refreshLevel();
			}
		} catch (Throwable throwable) {
			Log.error(throwable);
		}
		// Logged outside the try, so the selection is reported even when applying it failed.
		FirebaseAnalyticsUtil.logSelectContent("Equalizer screen","Select", BaseLabel.selectPresetLabel(EqualizerUtil.presets[pos].settings.toString()));
	}

	public void onNothingSelected(AdapterView<?> arg0) {
	}
}
