/*
 * Shows the playback screen: a PlayerControllerHelper drives the player layout, a SongAdapter
 * lists the current queue, and a related-album view follows the song being played. initData
 * creates the controller, and the lifecycle methods and EventBus subscribers then delegate to it.
 * onStart refreshes it, onResume and onPause start and stop progress updates, and download,
 * refresh and player events are forwarded to it. A successful ON_PREPARED player event also
 * reloads related albums for the current song.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentPlayerBinding;
import com.studio.khmer.music.debug.eventbus.DownloadEventBus;
import com.studio.khmer.music.debug.eventbus.PlayerEventBus;
import com.studio.khmer.music.debug.eventbus.RefreshListSongEventBus;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.helper.PlayerControllerHelper;
import com.studio.khmer.music.debug.ui.adapter.SongAdapter;

import java.util.ArrayList;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerFragment extends BaseFragment<FragmentPlayerBinding> {
    public static PlayerFragment newInstance() {
        PlayerFragment fragment = new PlayerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_NAME", "PAGE_NORMAL_PLAYER");
        fragment.setArguments(bundle);
        return fragment;
    }

    SongAdapter songAdapter = null;
    private PlayerControllerHelper controller = null;
    /**
     * Created along with the fragment; the controller receives it in initData.
     */
    private PlayerControllerHelper.Callback callback = new PlayerControllerCallback(this);

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Player");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.player);
        binding.getRoot().findViewById(R.id.btn2).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Every other method here uses controller without a null check, so this must run before
        // onStart, onResume, onPause or any subscribed event reaches the fragment.
        controller = new PlayerControllerHelper(this, binding.layoutPlayer, callback);
        // The queue's song list is cast to a raw ArrayList, so it must actually be an ArrayList or
        // this throws ClassCastException.
        songAdapter = new SongAdapter(this, (ArrayList) controller.getSongPlaying().getSongList());
        binding.recyclerView.setupUIWithCallback(false, null);
        binding.recyclerView.setAdapter(songAdapter);
        binding.recyclerView.setRefreshEnabled(false);
        // Scrolls the list to the queue position of the song now playing.
        binding.recyclerView.scrollToItem(controller.getSongPlaying().getPosition());
    }

    // ===========================================================
    // ** EventBus **
    // ===========================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEventBus(DownloadEventBus evenBus) {
        Log.debug("LOG >> EvenBus : " + evenBus);
        controller.onBaseEvent(evenBus);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(PlayerEventBus evenBus) {
        Log.debug("LOG >> EvenBus : " + evenBus);
        // The controller sees each player event first. Only SUCCESS with state ON_PREPARED adds
        // the related-album reload, and that is skipped when getSongPlaying() is null.
        controller.onPlayerEvent(evenBus);
        switch (evenBus.getType()) {
            case SUCCESS: {
                switch (evenBus.getState()) {
                    case ON_PREPARED: {
                        if (controller.getSongPlaying() != null) {
                            Song song = controller.getSongPlaying().getCurrentSong();
                            binding.relatedAlbumView.loadRelatedAlbums(this, song);
                        }
                    }
                    break;
                }
            }
            break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_player;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with startProgressUpdates in onResume, so progress updates run only between
        // onResume and onPause.
        controller.stopProgressUpdates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListSongEventBus(RefreshListSongEventBus evenBus) {
        Log.debug("LOG >> EvenBus : " + evenBus);
        controller.onBaseEvent(evenBus);
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragment(this);
        setSecondDrawerState(true);
        controller.startProgressUpdates();
    }

    @Override
    public void onStart() {
        super.onStart();
        controller.refresh();
    }
}
