/*
 * Shows a dialog for tuning the equalizer, virtualizer, bass boost and reverb of one audio
 * session, and keeps those choices between openings. showForSession builds the fragment with the
 * session id in its arguments. initViews then creates an EqualizerHelper for that session, builds
 * one BandView per band, wires the seek bars, +/- buttons, spinners and switch, and loads the
 * stored settings into them. Seek bar changes go straight to the effects here, while the switch
 * and both spinners are handled by listener classes that reach back into the shared helper,
 * bandViews, reverbIndex and presetIndex fields. onDestroy writes the current widget state back
 * through EqualizerDAO.
 */
package brameno.library.ui.equalizer;

import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import de.mateware.snacky.Snacky;

import es.dmoral.toasty.Toasty;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.base.MyApplication;
import brameno.library.databinding.FragmentEqualizerBinding;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.helper.IconsHelper;
import brameno.library.utils.Log;
import brameno.library.utils.OrientationUtils;

public class EqualizerDialogFragment extends BaseDialogFragment<FragmentEqualizerBinding> implements
		SeekBar.OnSeekBarChangeListener, View.OnClickListener {

	/**
	 * Null until initViews succeeds, and it stays null when the session cannot take effects;
	 * onDestroy uses that to decide whether to save.
	 */
	EqualizerHelper helper = null;
	private int virtualizerStrength;
	private int bassBoostStrength;
	/**
	 * reverbIndex and presetIndex are package-visible because ReverbSelectListener and
	 * PresetSelectListener write them when the user makes a selection.
	 */
	int reverbIndex;
	int presetIndex;
	/**
	 * Upper bound for both strength seek bars, which initViews sets as their max.
	 * Android's Virtualizer and BassBoost strengths run from 0 to 1000.
	 */
	private final int maxLevel = 1000;
	/**
	 * Amount each +/- button moves a strength seek bar, so ten clicks span 0 to maxLevel.
	 */
	private final int step = 100;
	/**
	 * One view per equalizer band, sized from EqualizerUtil.bandCount once the helper has loaded
	 * the band info. It is null before initViews, and setControlsEnabled loops over it.
	 */
	BandView[] bandViews = null;

	public EqualizerDialogFragment() {

		// The listeners are built once per fragment and are only attached to their widgets in
		// initViews.
		enableListener = new EnableCheckListener(this);
		presetListener = new PresetSelectListener(this);
		reverbListener = new ReverbSelectListener(this);

	}

	private int getAudioSessionId() {
		// -1 is the same value showForSession treats as "no session", so a fragment made without arguments
		// reads as unsupported.
		return getArguments().getInt("AUDIO_SESSION_ID", -1);
	}

	private void saveSettings() {
		// Persists what the widgets show rather than the cached fields, with each value narrowed
		// to short; the switch state is stored as the enabled flag.
		EqualizerDAO
			.save(getContext(), (short)binding.virtualizerSeekBar.getProgress(), (short)binding.bassBoostSeekBar.getProgress(), (short)binding.reverbSpinner.getSelectedItemPosition(),(short)
			binding.presetSpinner.getSelectedItemPosition(), binding.enableEqualizerSwitch.isChecked());
	}

	private CompoundButton.OnCheckedChangeListener enableListener;
	private AdapterView.OnItemSelectedListener presetListener;
	private AdapterView.OnItemSelectedListener reverbListener;

	@Override
	protected void setupToolbar() {
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_equalizer;
	}

	@Override
	public void initViews() {
		setHasOptionsMenu(true);
		setFullScreen(true);
		getDialog().setCanceledOnTouchOutside(true);
		OrientationUtils.lockOrientation(getActivity());
		// The helper must exist first, because its constructor fills EqualizerUtil's band count
		// and presets, which the band loop and preset spinner below read. Any failure shows an
		// error toast and dismisses the dialog before anything is wired.
		try {
			this.helper = new EqualizerHelper(getContext(), getAudioSessionId());
		} catch (Throwable e) {
			Toasty.error(getContext(), R.string.equalizer_not_supported, Toast.LENGTH_LONG).show();
			dismiss();
			return;
		}

		binding.virtualizerDecrease.setOnClickListener(this);
		binding.virtualizerIncrease.setOnClickListener(this);
		binding.bassBoostDecrease.setOnClickListener(this);
		binding.bassBoostIncrease.setOnClickListener(this);

		// Cleared so that rebuilding the views never stacks a second set of bands.
		this.binding.contentLayout.removeAllViews();
		this.bandViews = new BandView[EqualizerUtil.bandCount];
		for (short i = 0; i < EqualizerUtil.bandCount; ++i) {
			BandView band = new BandView(this.binding.contentLayout, this.helper, i);
			this.bandViews[i] = band;
			this.binding.contentLayout.addView(band);
		}
		this.binding.enableEqualizerSwitch.setCompoundDrawablesRelative(IconsHelper.createEqualizerIcon(), null, null, null);

		Typeface typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_light);
		if (typeface != null) {
			binding.enableEqualizerSwitch.setTypeface(typeface);
			binding.virtualizerTitle.setTypeface(typeface);
			binding.bassBoostTitle.setTypeface(typeface);
			binding.reverbTitle.setTypeface(typeface);
			binding.presetTitle.setTypeface(typeface);
		}
		// Reverb names are listed in the 0 to 6 order that the reverb switches map to PresetReverb
		// constants. The preset spinner shows each PresetInfo through its toString.
		ArrayAdapter adapter = new ArrayAdapter(this.getContext(), R.layout.spinner_item, EqualizerUtil.reverbNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.binding.reverbSpinner.setAdapter(adapter);
		adapter = new ArrayAdapter(this.getContext(), R.layout.spinner_item, EqualizerUtil.presets);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		this.binding.presetSpinner.setAdapter(adapter);

		tintSpinner(binding.reverbSpinner);
		tintSpinner(binding.presetSpinner);

		// The max is set before loadSettings calls setProgress, so stored values up to 1000 are
		// not clipped to SeekBar's default max of 100.
		this.binding.virtualizerSeekBar.setMax(maxLevel);
		this.binding.bassBoostSeekBar.setMax(maxLevel);
		// Listeners are attached before loadSettings, so the changes it makes to the switch and
		// bars pass through them and reach the effects.
		this.binding.enableEqualizerSwitch.setOnCheckedChangeListener(this.enableListener);
		this.binding.virtualizerSeekBar.setOnSeekBarChangeListener(this);
		this.binding.bassBoostSeekBar.setOnSeekBarChangeListener(this);
		this.binding.presetSpinner.setOnItemSelectedListener(this.presetListener);
		this.binding.reverbSpinner.setOnItemSelectedListener(this.reverbListener);
		this.loadSettings();
		for (short index = 0; index < EqualizerUtil.bandCount; ++index) {
			this.bandViews[index].refreshLevel();
		}
	}

	/**
	 * Needs bandViews already built, since setControlsEnabled walks it. Restores the switch,
	 * enables or disables the controls to match, caches the stored values, then moves the seek
	 * bars and spinners to them without animation.
	 */
	public void loadSettings() {
		EqualizerDAO dao = EqualizerDAO.load(this.getContext());
		this.binding.enableEqualizerSwitch.setChecked(dao.isEnabled());
		setControlsEnabled(dao.isEnabled());
		this.virtualizerStrength = dao.getPresetIndex();
		this.bassBoostStrength = dao.getBassLevel();
		this.reverbIndex = dao.getVirtualizerLevel();
		this.presetIndex = dao.getReverbLevel();
		this.binding.virtualizerSeekBar.setProgress(this.virtualizerStrength);
		this.binding.bassBoostSeekBar.setProgress(this.bassBoostStrength);
		this.binding.reverbSpinner.setSelection(this.reverbIndex, false);
		this.binding.presetSpinner.setSelection(this.presetIndex, false);
	}

	public void decreaseBassBoost() {
		// Steps the bar down by step and clamps at 0; for example 50 - 100 = -50 becomes 0. The
		// resulting onProgressChanged applies the new strength.
		int v = this.binding.bassBoostSeekBar.getProgress() - step;
		if (v < 0) {
			this.binding.bassBoostSeekBar.setProgress(0);
		} else {
			this.binding.bassBoostSeekBar.setProgress(v);
		}
	}

	public void increaseBassBoost() {
		// Clamps at maxLevel; for example 950 + 100 = 1050 becomes 1000.
		int v = this.binding.bassBoostSeekBar.getProgress() + step;
		if (v > maxLevel) {
			this.binding.bassBoostSeekBar.setProgress(maxLevel);
		} else {
			this.binding.bassBoostSeekBar.setProgress(v);
		}
	}

	public void decreaseVirtualizer() {
		// Same step and clamping as decreaseBassBoost, applied to the virtualizer bar.
		int v = this.binding.virtualizerSeekBar.getProgress() - step;
		if (v < 0) {
			this.binding.virtualizerSeekBar.setProgress(0);
		} else {
			this.binding.virtualizerSeekBar.setProgress(v);
		}
	}

	public void increaseVirtualizer() {
		int v = this.binding.virtualizerSeekBar.getProgress() + step;
		if (v > maxLevel) {
			this.binding.virtualizerSeekBar.setProgress(maxLevel);
		} else {
			this.binding.virtualizerSeekBar.setProgress(v);
		}
	}

	/**
	 * Dispatches the four +/- buttons registered in initViews by view id; any other view is
	 * ignored.
	 */
	public void onClick(View v) {
		if (v.getId() == R.id.txtVirtualizerDecrease) {
			decreaseVirtualizer();
		} else if (v.getId() == R.id.txtVirtualizerIncrease) {
			increaseVirtualizer();
		} else if (v.getId() == R.id.txtBassBoostDecrease) {
			decreaseBassBoost();
		} else if (v.getId() == R.id.txtBassBoostIncrease) {
			increaseBassBoost();
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		setWidthRatio(.9f);
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		// Unlocks the orientation locked in initViews. Settings are saved only when a helper was
		// created, so a dialog closed for an unsupported session does not overwrite the stored
		// settings with untouched widgets.
		OrientationUtils.unlockOrientation(getActivity());
		if (this.helper != null) {
			saveSettings();
		}
		super.onDestroy();
	}

	/**
	 * Fires for user drags and for programmatic setProgress calls alike, so the +/- buttons and
	 * loadSettings also reach the effects. Progress never exceeds maxLevel, so the short cast
	 * keeps the value, and an effect error is logged instead of thrown.
	 */
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		try {
			int id = seekBar.getId();
			if (id == R.id.virtualizer_seekbar) {
				this.helper.getVirtualizer().setStrength((short)progress);
				this.virtualizerStrength = (short)progress;
			} else if (id == R.id.bass_boost_seekbar) {
				this.helper.getBassBoost().setStrength((short)progress);
				this.bassBoostStrength = (short)progress;
			}
		} catch (Throwable exception) {
			Log.error(exception);
		}

	}

	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	/**
	 * Analytics is logged once per drag, when the touch ends, rather than on every progress
	 * change.
	 */
	public void onStopTrackingTouch(SeekBar seekBar) {
		int id = seekBar.getId();
		if (id == R.id.virtualizer_seekbar) {
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen", "Seek", "Seek virtualizer (3D)");
		} else if (id == R.id.bass_boost_seekbar) {
			FirebaseAnalyticsUtil.logSelectContent("Equalizer screen", "Seek", "Seek Bases boost");
		}

	}

	/**
	 * Toggles every interactive control plus the titles. bandViews must already be built, or the
	 * loop throws.
	 */
	void setControlsEnabled(boolean enabled) {
		for (int i = 0; i < bandViews.length; i++) {
			bandViews[i].setEnabled(enabled);
		}
		this.binding.virtualizerSeekBar.setEnabled(enabled);
		this.binding.bassBoostSeekBar.setEnabled(enabled);
		binding.reverbSpinner.setEnabled(enabled);
		binding.presetSpinner.setEnabled(enabled);
		binding.virtualizerDecrease.setEnabled(enabled);
		binding.virtualizerIncrease.setEnabled(enabled);
		binding.bassBoostDecrease.setEnabled(enabled);
		binding.bassBoostIncrease.setEnabled(enabled);

		binding.virtualizerTitle.setEnabled(enabled);
		binding.bassBoostTitle.setEnabled(enabled);
		binding.presetTitle.setEnabled(enabled);
		binding.reverbTitle.setEnabled(enabled);
	}

	public static void showForSession(BaseFragmentActivity fragmentActivity,int audioSessionId) {
		// -1 marks a player with no audio session, and an error snackbar is shown instead of the
		// dialog. Otherwise the dialog is shown under its class name as the tag.
		if(audioSessionId == -1){
			Snacky.builder().setActivity(fragmentActivity).error().setText(R.string.equalizer_not_supported).show();
		}else {
			EqualizerDialogFragment.newInstance(audioSessionId).show(fragmentActivity.getSupportFragmentManager(), EqualizerDialogFragment.class.getName());
		}
	}

	private static EqualizerDialogFragment newInstance(int audioSessionId) {
		// The session id travels in the arguments bundle, which getAudioSessionId reads back.
		EqualizerDialogFragment fragment = new EqualizerDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("AUDIO_SESSION_ID", audioSessionId);
		fragment.setArguments(bundle);
		return fragment;
	}

	private void tintSpinner(Spinner spinner) {
    // A tinted copy made from the background's constant state replaces the original. A background
    // without a constant state is left as it is.
    if (spinner.getBackground().getConstantState() != null) {
      Drawable d1 = spinner.getBackground().getConstantState().newDrawable();
      d1.setColorFilter(getResources().getColor(R.color.colorTextEqualizer), PorterDuff.Mode.SRC_ATOP);
      spinner.setBackground(d1);
    }
  }
}
