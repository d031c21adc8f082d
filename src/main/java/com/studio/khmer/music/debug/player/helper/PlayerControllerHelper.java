/*
 * Connects a player layout to the playback service. Button clicks and seek-bar drags are handled
 * in one of three ways: an intent sent to the service through PlayerHelper, a setting that is
 * flipped and saved, or a direct call on the shared MyExoPlayer. Each action is also logged to
 * Firebase Analytics. The song state and the player are read from static fields of MusicService,
 * with the saved SongPlaying state used when the service has none, and both are read again before
 * use. A ProgressRunnable posted on the handler calls notifyPlayer about once a second to refresh
 * the icons, seek bar, times and title; startProgressUpdates and stopProgressUpdates start and
 * stop that loop. Events passed to onPlayerEvent and onBaseEvent show or hide the loading
 * indicator, rebuild the controls once a song is prepared, and pass the new state on to the
 * optional Callback.
 */
package com.studio.khmer.music.debug.player.helper;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.SeekBar;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.databinding.LayoutPlayerBinding;
import com.studio.khmer.music.debug.eventbus.PlayerEventBus;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.MyExoPlayer;
import com.studio.khmer.music.debug.player.SongPlaying;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.BuildConfig;
import brameno.library.eventbus.BaseEventBus;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.equalizer.EqualizerDialogFragment;
import brameno.library.utils.Log;
import brameno.library.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class PlayerControllerHelper implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private SongPlaying songPlaying = null;
    /**
     * Copied from the service's static field when this object is built, so it can be null.
     * getPlayer and ProgressRunnable replace it later. updatePlayIcon reads this field directly,
     * so its icons follow the last value stored here.
     */
    MyExoPlayer player = MusicService.mediaPlayer;

    private Context context = null;
    /**
     * Can be null; every UI write in this class and in ProgressRunnable checks it first.
     */
    LayoutPlayerBinding binding = null;
    private BaseFragment fragment = null;
    private Callback callback = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds this helper, so every
     * progress tick runs on that thread.
     */
    Handler handler = new Handler();
    /**
     * One instance is used for every post and removeCallbacks, so a single removal stops the
     * self-reposting chain.
     */
    Runnable progressTask = new ProgressRunnable(this);

    /**
     * Every hook does nothing by default, so a caller overrides only the ones it needs.
     */
    public abstract static class Callback {

        public void onPrepared() {
        }

        public void onProgressUpdated(int percent) {
        }

        public void onStopped() {
        }

        public void onPlaying() {
        }

        public void onPaused() {
        }

        public void onPreparing() {
        }

        public void onStateUpdated() {
        }
    }

    public PlayerControllerHelper(BaseFragment fragment, LayoutPlayerBinding binding, Callback callback) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.binding = binding;
        this.callback = callback;
        // Loads the song state at once, so getSongPlaying returns the service or saved state
        // before refresh is ever called.
        loadSong();
    }

    public SongPlaying getSongPlaying() {
        return songPlaying;
    }

    public void stopProgressUpdates() {
        if (handler != null) {
            handler.removeCallbacks(progressTask);
        }
        if (binding != null) {
            binding.timerView.stopTimer();
        }
    }

    public void startProgressUpdates() {
        // Removing before posting keeps a single tick chain. Two posts without a removal would
        // leave two chains, each reposting, and the controls would refresh twice a second.
        handler.removeCallbacks(progressTask);
        handler.post(progressTask);
        if (binding != null) {
            binding.timerView.restart();
        }
    }

    public void refresh() {
        setupControls();
    }


    @Override
    public void onClick(View v) {
        // Picks the action by view id and ignores any other id. setupControls attaches this
        // listener.
        switch (v.getId()) {
            case R.id.btnVolume:
                toggleMute();
                break;
            case R.id.btnStop:
                stopPlayer();
                break;
            case R.id.btnShuffle:
                toggleShuffle();
                break;
            case R.id.btnRepeat:
                toggleRepeat();
                break;
            case R.id.btnMore:
                showMoreMenu(v);
                break;
            case R.id.btnPrevious:
                playPrevious();
                break;
            case R.id.btnNext:
                playNext();
                break;
            case R.id.btnPlayPause:
                togglePlayPause();
                break;
            case R.id.btnEqualizer:
                showEqualizer();
                break;
        }
    }

    public void togglePlayPause() {
        try {
            // Chooses from the live player: when it is playing, a pause intent is sent; otherwise,
            // including when there is no player, a play intent is sent.
            if (getPlayer() != null && getPlayer().isPlaying()) {
                PlayerHelper.pauseTrack(context);
                FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Pause'");
            } else {
                PlayerHelper.playTrack(context);
                FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Play'");
            }
        } catch (Exception e) {
            // If reading the player state throws, the method falls back to sending play.
            Log.error(e);
            PlayerHelper.playTrack(context);
        }
    }

    public void playNext() {
        PlayerHelper.playNextTrack(context);
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Next'");
    }

    public void playPrevious() {
        PlayerHelper.playPreviousTrack(context);
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Previous'");
    }

    private void showMoreMenu(View view) {
        songPlaying.getCurrentSong().showMenu(fragment, context, view);
        // Posts an ad event each time the menu opens.
        EventBus.getDefault().post(new ShowInterstitialAdEventBus());
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'More in player'");
    }

    public void showEqualizer() {
        if (getPlayer() != null) {
            // Binds the equalizer to the player's audio session. With no player no dialog opens,
            // but the ad event and the log entry are still sent.
            EqualizerDialogFragment.showForSession(fragment.getBaseActivity(), getPlayer().getAudioSessionId());
        }
        EventBus.getDefault().post(new ShowInterstitialAdEventBus());
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on 'Equalizer'");
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        Log.debug("LOG >> progress:" + progress);
        // setProgress calls from notifyPlayer also reach this method, and the fromUser check keeps
        // them from causing a seek.
        if (fromUser) {
            try {
                // Seeks only while playing. When paused, the thumb moves but the player position
                // does not, and the next tick puts the thumb back.
                if (getPlayer() != null && getPlayer().isPlaying()) {
                    int duration = getPlayer().getDuration();
                    // Divides first, in integers: a duration of 245000 ms gives 2450 ms per step,
                    // so progress 40 seeks to 98000 ms. With a maximum of 99, the furthest seek is
                    // 242550 ms.
                    int newPosition = (duration / 100) * seekBar.getProgress();
                    getPlayer().seekTo(newPosition);
                    // Updates the start time at once, because ticks are paused while the user
                    // drags.
                    showPosition(newPosition);
                }
            } catch (Exception e) {
                Log.error(e);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pauses the ticks so that notifyPlayer does not move the thumb while the user is dragging
        // it.
        handler.removeCallbacks(progressTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restarts the ticks; the first one runs right away and shows the position chosen by the
        // seek.
        handler.post(progressTask);
        FirebaseAnalyticsUtil.logSelectContent("Player", "Seek", "Seek");
    }

    private void toggleRepeat() {
        if (binding != null) {
            // Picks the icon from the value before the flip below. If auto-play is on now, the off
            // icon is shown, which matches the new state.
            if (MyApplication.getSettingPlayer().isAutoPlay()) {
                binding.repeatButton.setIcon(IconsHelper.repeatOffIcon());
            } else {
                binding.repeatButton.setIcon(IconsHelper.repeatIcon());
            }
        }
        MyApplication.getSettingPlayer().setAutoPlay(!MyApplication.getSettingPlayer().isAutoPlay());
        // Saved after the flip, so the stored setting matches the icon just shown.
        MyApplication.getSettingPlayer().save(context);
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Repeat'");
    }

    private void toggleShuffle() {
        if (binding != null) {
            // Follows the same order as toggleRepeat: the icon comes from the old value, then the
            // value is flipped and saved.
            if (MyApplication.getSettingPlayer().isShuffle()) {
                binding.shuffleButton.setIcon(IconsHelper.shuffleDisabledIcon());
            } else {
                binding.shuffleButton.setIcon(IconsHelper.shuffleIcon());
            }
        }
        MyApplication.getSettingPlayer().setShuffle(!MyApplication.getSettingPlayer().isShuffle());
        MyApplication.getSettingPlayer().save(context);
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Shuffle'");
    }

    private void stopPlayer() {
        PlayerHelper.stopTrack(context);
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Stop'");
    }

    private void toggleMute() {
        if (getPlayer() != null) {
            // Volume and icon follow the old muted flag. If muted, the volume goes back to 1.0
            // with the high icon; otherwise it goes to 0.0 with the off icon.
            if (getPlayer().isMuted()) {
                getPlayer().setVolume(1.0F);
                if (binding != null) {
                    binding.volumeButton.setIcon(IconsHelper.volumeHighIcon());
                }
            } else {
                getPlayer().setVolume(0.0F);
                if (binding != null) {
                    binding.volumeButton.setIcon(IconsHelper.volumeOffIcon());
                }
            }
            // The flag is flipped only after setVolume, so it records the new state.
            getPlayer().setMuted(!getPlayer().isMuted());
        }
        FirebaseAnalyticsUtil.logSelectContent("Player", "Click", "Click on button 'Mute'");
    }

    public MyExoPlayer getPlayer() {
        // Picks up the service's player, which is made anew for each song and may not have existed
        // when this helper was created.
        if (player != MusicService.mediaPlayer) {
            player = MusicService.mediaPlayer;
        }
        return player;
    }

    private void applyIcons() {
        if (binding != null) {
            // Builds these drawables from the library's application context, not from this
            // helper's context.
            binding.stopButton.setIcon(new IconicsDrawable(brameno.library.base.MyApplication.context, CommunityMaterial.Icon2.cmd_stop).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size));
            binding.moreButton.setIcon(new IconicsDrawable(brameno.library.base.MyApplication.context, Ionicons.Icon.ion_android_options).colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size));
            binding.previousButton.setIcon(IconsHelper.skipPreviousIcon().colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size));
            binding.nextButton.setIcon(IconsHelper.skipNextIcon().colorRes(R.color.colorNavigationText).sizeRes(R.dimen.icon_player_size));

            // The repeat and shuffle icons show the saved settings, using the same icon pairs as
            // the toggles.
            SettingPlayer settingPlayer = MyApplication.getSettingPlayer();
            if (settingPlayer.isAutoPlay()) {
                binding.repeatButton.setIcon(IconsHelper.repeatIcon());
            } else {
                binding.repeatButton.setIcon(IconsHelper.repeatOffIcon());
            }

            if (settingPlayer.isShuffle()) {
                binding.shuffleButton.setIcon(IconsHelper.shuffleIcon());
            } else {
                binding.shuffleButton.setIcon(IconsHelper.shuffleDisabledIcon());
            }
        }
    }

    private void setupControls() {
        // Reloads the state first, so the controls reflect the song the service holds now.
        loadSong();
        // With an empty list nothing is set up, not even the listeners, so the buttons stay
        // inactive until a later refresh or ON_PREPARED.
        if (songPlaying.getSongList().size() > 0) {
            applyIcons();
            Song currentSong = songPlaying.getCurrentSong();
            if (BuildConfig.DEBUG)
                Log.debug("LOG >> " + currentSong.toString());

            if (binding != null) {
                binding.moreButton.setOnClickListener(this);
                binding.nextButton.setOnClickListener(this);
                binding.stopButton.setOnClickListener(this);
                binding.volumeButton.setOnClickListener(this);
                binding.repeatButton.setOnClickListener(this);
                binding.shuffleButton.setOnClickListener(this);
                binding.previousButton.setOnClickListener(this);
                binding.playPauseButton.setOnClickListener(this);
                binding.equalizerButton.setOnClickListener(this);

                binding.seekBar.setProgress(0);
                // Gives steps 0 to 99, which onProgressChanged and notifyPlayer treat as percent.
                binding.seekBar.setMax(99);
                binding.seekBar.setOnSeekBarChangeListener(this);
            }

            showSongInfo(currentSong);
            updatePlayIcon();
        }
    }

    private void loadSong() {
        // Prefers the service's in-memory state and loads the saved state only when the service
        // has none.
        songPlaying = MusicService.songPlaying;
        if (songPlaying == null)
            songPlaying = SongPlaying.loadState(context);
    }

    /**
     * Needs a player. ProgressRunnable calls this only after it has seen a non-null player, and it
     * catches anything thrown here.
     */
    final void notifyPlayer() {
        Log.debug("LOG >> notifyPlayer()");

        loadSong();
        int position = 0;
        Song currentSong = songPlaying.getCurrentSong();
        // When playing, the loading indicator is hidden and the pause icon is shown. Otherwise
        // only the icon changes to play, and the indicator is left as it is.
        if (getPlayer().isPlaying()) {
            if (binding != null) {
                binding.progressBar.setVisibility(View.GONE);
                binding.playPauseButton.setIcon(IconsHelper.pauseIcon());
            }
            if (callback != null) {
                callback.onPlaying();
            }
        } else {
            if (binding != null) {
                binding.playPauseButton.setIcon(IconsHelper.playIcon());
            }
            if (callback != null) {
                callback.onPaused();
            }
        }
        // Gives the position as a percent: 30000 of 240000 ms is 0.125 × 100 = 12.5, which is cut
        // to 12.
        position = (int) ((float) getPlayer().getCurrentPosition() / (float) getPlayer().getDuration() * 100);
        if (binding != null) {
            binding.seekBar.setProgress(position);
            // The lighter secondary bar shows the buffered percent.
            binding.seekBar.setSecondaryProgress(getPlayer().getBufferPercentage());
        }

        showPosition(getPlayer().getCurrentPosition());
        showDuration(getPlayer().getDuration());
        showSongInfo(currentSong);
        // When a player exists this sets only the volume icon; the play/pause icon was set above.
        updatePlayIcon();
        if (callback != null) {
            // Passes the same percent that was just given to the seek bar.
            callback.onProgressUpdated(position);
        }
    }

    private void showPosition(int position) {
        if (binding != null) {
            binding.timeStartText.setText(Utils.formatDuration(position));
        }
    }

    private void showDuration(int duration) {
        if (binding != null) {
            binding.timeEndText.setText(Utils.formatDuration(duration));
        }
    }

    private void showSongInfo(Song currentSong) {
        if (binding != null) {
            binding.titleText.setText(currentSong.getTitle());
            binding.albumText.setText(currentSong.getAlbum());
        }
    }

    private void updatePlayIcon() {
        if (binding == null) {
            return;
        }
        // Reads the field rather than getPlayer(). With no player, both icons go back to their
        // defaults.
        if (player == null) {
            binding.volumeButton.setIcon(IconsHelper.volumeHighIcon());
            binding.playPauseButton.setIcon(IconsHelper.playIcon());
        } else {
            if (player.isMuted()) {
                binding.volumeButton.setIcon(IconsHelper.volumeOffIcon());
            } else {
                binding.volumeButton.setIcon(IconsHelper.volumeHighIcon());
            }
        }
    }

    public void onPlayerEvent(PlayerEventBus bus) {
        if (BuildConfig.DEBUG)
            Log.debug(bus.getState());
        // Only SUCCESS events are handled; any other type is ignored.
        switch (bus.getType()) {
            case SUCCESS:
                switch (bus.getState()) {
                    case ON_PREPARING:
                        if (binding != null) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                        }
                        if (callback != null) {
                            callback.onPreparing();
                        }
                        break;
                    case ON_PREPARED:
                        if (binding != null) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        if (callback != null) {
                            callback.onPrepared();
                        }
                        // Rebuilds the controls because a new song is ready and the list may have
                        // been empty when the controls were first set up.
                        setupControls();
                        break;
                    case ON_ERROR:
                    case ON_DESTROY:
                        if (binding != null) {
                            binding.progressBar.setVisibility(View.GONE);
                        }
                        if (callback != null) {
                            callback.onStopped();
                        }
                        break;
                }
                // Fires for every SUCCESS event, including states not listed above.
                if (callback != null) {
                    callback.onStateUpdated();
                }
                break;
        }
    }

    public void onBaseEvent(BaseEventBus bus) {
        switch (bus.getType()) {
            case SUCCESS:
                // Skips the callback when the fragment is not attached.
                if (fragment.isAdded()) {
                    if (callback != null) {
                        callback.onStateUpdated();
                    }
                }
                break;
        }
    }
}
