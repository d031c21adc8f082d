/*
 * Shows the compact player bar: song title, album, a seek bar and the play, previous, next and
 * equalizer buttons. initData hides the bar, sets the icons and creates the
 * PlayerControllerHelper. The event-bus handlers, onStart, onResume and onPause all hand their
 * work to that helper, so they depend on initData having run first. updateViews fills in the text
 * and wires the clicks only when the helper's playing queue holds at least one song. Tapping
 * anywhere else on the bar opens PlayerActivity.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentPlayerSmallBinding;
import com.studio.khmer.music.debug.databinding.LayoutSmallControllerBinding;
import com.studio.khmer.music.debug.eventbus.DownloadEventBus;
import com.studio.khmer.music.debug.eventbus.PlayerEventBus;
import com.studio.khmer.music.debug.eventbus.RefreshListSongEventBus;
import com.studio.khmer.music.debug.player.helper.PlayerControllerHelper;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.ui.activities.MainActivity;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerSmallFragment extends BaseFragment<FragmentPlayerSmallBinding> {
    /**
     * Created in initData. Until then, the lifecycle methods and event handlers that call it would
     * hit a null reference.
     */
    PlayerControllerHelper controllerHelper = null;
    /**
     * Set only when the host activity is a MainActivity; under any other host it stays null.
     */
    MainActivity mainActivity = null;
    /**
     * Built when the field is initialised, so it already exists when initData passes it to the
     * controller helper.
     */
    private PlayerControllerHelper.Callback callback = new PlayerSmallCallback(this);

    public static PlayerSmallFragment newInstance() {
        Bundle args = new Bundle();
        PlayerSmallFragment fragment = new PlayerSmallFragment();
        args.putString("PAGE_NAME", "PAGE_SLIDE_PLAYER");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initData() {
        // The bar starts hidden. Nothing in this class makes it visible again.
        binding.getRoot().setVisibility(View.GONE);
        getControllerBinding().previousButton.setIcon(IconsHelper.skipPreviousIcon().colorRes(R.color.textViewHeaderColor).sizeRes(R.dimen.icon_player_small_size));
        getControllerBinding().nextButton.setIcon(IconsHelper.skipNextIcon().colorRes(R.color.textViewHeaderColor).sizeRes(R.dimen.icon_player_small_size));
        // The equalizer button gets the default artwork from PlayerHelper as its controller.
        getControllerBinding().equalizerButton.setController(PlayerHelper.loadDefaultArtwork(getContext()));
        // Passes null as the helper's second argument, so only this fragment and the callback are
        // given to it.
        controllerHelper = new PlayerControllerHelper(this, null, callback);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof MainActivity) {
            mainActivity = (MainActivity) getActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEventBus(DownloadEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        // Download and refresh-list events both go to the helper's generic onBaseEvent; player
        // events go to onPlayerEvent.
        controllerHelper.onBaseEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(PlayerEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        controllerHelper.onPlayerEvent(event);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.debug("LOG >> onDestroy()");
        // Progress updates stop while the fragment is paused, and onResume starts them again.
        controllerHelper.stopProgressUpdates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListSongEventBus(RefreshListSongEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        controllerHelper.onBaseEvent(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug("LOG >> onResume()");
        // Starts progress updates before updateViews re-reads the current song.
        controllerHelper.startProgressUpdates();
        // Re-runs on every resume, so the title and album follow any song change made while the
        // fragment was away.
        updateViews();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.debug("LOG >> onStart()");
        // Asks the helper to refresh each time the fragment becomes visible, before onResume
        // restarts progress updates.
        controllerHelper.refresh();
    }

    final void updateViews() {
        // Both checks are needed. The null check covers a call before initData, and the size check
        // covers an empty queue, where getCurrentSong could not supply a title.
        if (controllerHelper != null && controllerHelper.getSongPlaying().getSongList().size() > 0) {
            getControllerBinding().titleText.setText(controllerHelper.getSongPlaying().getCurrentSong().getTitle());
            getControllerBinding().albumText.setText(controllerHelper.getSongPlaying().getCurrentSong().getAlbum());
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getControllerBinding().seekBar.getLayoutParams();
            // measure(0, 0) measures the seek bar with unspecified bounds, so getMeasuredHeight
            // has a value before layout has run.
            getControllerBinding().seekBar.measure(0, 0); // must call measure!
            // The negative top margin is half the bar's height. For example, a 20 px bar gets a
            // top margin of -10, so it straddles the top edge of the controller.
            params.setMargins(0, -(getControllerBinding().seekBar.getMeasuredHeight() / 2), 0, 0); // left, top, right, bottom
            getControllerBinding().seekBar.setLayoutParams(params);
            getControllerBinding().playPauseButton.setOnClickListener(v -> controllerHelper.togglePlayPause());
            getControllerBinding().previousButton.setOnClickListener(v -> controllerHelper.playPrevious());
            getControllerBinding().nextButton.setOnClickListener(v -> controllerHelper.playNext());
            getControllerBinding().equalizerButton.setOnClickListener(v -> controllerHelper.showEqualizer());
            // A tap on any part of the bar not covered by a button opens the full player screen.
            binding.getRoot().setOnClickListener((v) -> PlayerActivity.start(getContext()));
        }
    }

    public LayoutSmallControllerBinding getControllerBinding() {
        return binding.layoutSmallController;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player_small;
    }
}
