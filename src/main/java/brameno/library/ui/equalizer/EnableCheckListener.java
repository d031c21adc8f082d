/*
 * Reacts to the equalizer on/off switch. It turns all four audio effects on or off through the
 * dialog's helper, enables or greys out the dialog's controls to match, and logs the click to
 * analytics.
 */
package brameno.library.ui.equalizer;

import android.widget.CompoundButton;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

class EnableCheckListener implements CompoundButton.OnCheckedChangeListener {

	final EqualizerDialogFragment fragment;

	EnableCheckListener(EqualizerDialogFragment fragment) {
	  this.fragment = fragment;
	}

	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		Log.debug(isChecked);
		this.fragment.helper.setAllEnabled(isChecked);
		fragment.setControlsEnabled(isChecked);

		FirebaseAnalyticsUtil
			.logSelectContent("Equalizer screen", "Click", isChecked?"Click on enabled equalizer":"Click on disabled equalizer");
	}
}
