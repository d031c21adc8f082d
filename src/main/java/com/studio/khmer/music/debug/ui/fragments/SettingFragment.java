/*
 * Settings screen. It reads the app and player settings from application singletons, shows them on
 * four switches and saves every switch change. Link rows open the system permission settings or a
 * confirmation to delete favorite or recent videos. The switch labels do not match what they
 * store: VibrateNextSong holds repeat, VibrateNotification holds crossfade, and SoundNotification
 * holds show-video. Most changes and clicks are also logged to analytics.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.databinding.FragmentSettingBinding;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;
import com.studio.khmer.music.debug.ui.dialog.DialogAskDeleteFavoriteVideo;
import com.studio.khmer.music.debug.ui.dialog.DialogAskDeleteRecentVideo;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.SettingApp;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public class SettingFragment extends BaseFragment<FragmentSettingBinding>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Both settings objects are fetched once, when the fragment is constructed, and every change
     * goes through these references.
     */
    private SettingPlayer settingPlayer = MyApplication.getSettingPlayer();
    private SettingApp settingApp = brameno.library.base.MyApplication.getSettings();
    private MenuItem menuItem = null;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Setting");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.settings);
        binding.toolbarBinding.button2.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The switches are filled in before their listeners are attached. Otherwise setChecked
        // would fire onCheckedChanged and save and log values the user never changed.
        binding.switchFullScreen.setChecked(settingApp.isAppShowFullScreen());
        binding.switchVibrateNextSong.setChecked(settingPlayer.isRepeat());
        binding.switchVibrateNotification.setChecked(settingPlayer.isCrossfade());
        binding.switchSoundNotification.setChecked(settingPlayer.isShowVideo());
        // The background-color and widget-opacity rows get listeners, but onClick has no branch
        // for their ids, so clicking them does nothing.
        binding.textChangeBackgroundColor.setOnClickListener(this);
        binding.switchFullScreen.setOnCheckedChangeListener(this);
        binding.switchVibrateNextSong.setOnCheckedChangeListener(this);
        binding.switchVibrateNotification.setOnCheckedChangeListener(this);
        binding.switchSoundNotification.setOnCheckedChangeListener(this);
        binding.textSystemPermission.setOnClickListener(this);
        binding.textDeleteRecentVideos.setOnClickListener(this);
        binding.textDeleteFavoriteVideos.setOnClickListener(this);
        binding.textWidgetOpacity.setOnClickListener(this);
        // getHome or getConfig can fail when home data is missing. Any exception is logged, and
        // contentLayout keeps its visibility from the layout.
        try {
            boolean showContentLayout = MyApplication.getHome().getConfig().isContentVisible();
            binding.contentLayout.setVisibility(showContentLayout ? View.VISIBLE : View.GONE);
        } catch (Exception ex) {
            Log.error(ex);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // The toggled button's id picks the setting. An id that matches none of the four cases
        // changes nothing.
        switch (v.getId()) {
            case R.id.rowFullScreen:
                // Full-screen mode is applied to the activity straight away and also saved to
                // storage, so it persists.
                ApplicationUtil.setFullScreen(getActivity(), isChecked);
                settingApp.setAppShowFullScreen(isChecked);
                settingApp.saveToStorage(getContext());
                FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", isChecked ? "Click on 'Full screen' on" : "Click on 'Full screen' off");
                break;
            case R.id.rowVibrateNextSong:
                this.settingPlayer.setRepeat(isChecked);
                this.settingPlayer.save(getContext());
                FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", isChecked ? "Click on 'Notification -> Vibrate (next song) on" : "Click on 'Notification -> Vibrate (next song) off");
                break;
            case R.id.rowVibrateNotification:
                this.settingPlayer.setCrossfade(isChecked);
                this.settingPlayer.save(getContext());
                FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", isChecked ? "Click on 'Notification -> Vibrate (notify new song) on" : "Click on 'Notification -> Vibrate (notify new song) off");
                break;
            // The show-video toggle is saved like the others but, unlike them, logs no analytics
            // event.
            case R.id.rowSoundNotification:
                this.settingPlayer.setShowVideo(isChecked);
                this.settingPlayer.save(getContext());
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each matched row opens its screen or dialog first and then logs the click.
        int id = view.getId();
        if (id == R.id.rowSystemPermission) {
            ApplicationUtil.openAppPermissionSettings(getContext());
            FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'System permissions'");
        } else if (id == R.id.rowDeleteFavoriteVideos) {
            DialogAskDeleteFavoriteVideo.show(getContext());
            FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'Delete favorite videos'");
        } else if (id == R.id.rowDeleteRecentVideos) {
            DialogAskDeleteRecentVideo.show(getContext());
            FirebaseAnalyticsUtil.logSelectContent("Setting", "Click", "Click on 'Delete recent videos'");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragment(this);
        setDrawerEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
