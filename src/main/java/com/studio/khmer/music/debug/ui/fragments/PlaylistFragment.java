/*
 * Playlist screen that shows the saved playlists in a list and has a floating button to create a
 * new one. initData builds the adapter and wires the button to the create dialog. onResume reloads
 * the playlists each time, so a playlist created in the dialog shows up when the screen returns.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.widget.Toast;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentPlaylistBinding;
import com.studio.khmer.music.debug.ui.adapter.PlaylistAdapter;
import com.studio.khmer.music.debug.ui.dialog.DialogPlaylist;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public class PlaylistFragment extends BaseFragment<FragmentPlaylistBinding> {
    private PlaylistAdapter adapter = null;

    public static PlaylistFragment newInstance() {
        PlaylistFragment fragment = new PlaylistFragment();
        return fragment;
    }

    @Override
    public void initFragment() {
        // Logs one screen view per fragment initialisation under the name "Playlist".
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Playlist");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.playlist);

    }

    @Override
    public void initData() {
        binding.floatingActionButton.setImageDrawable(IconsHelper.playlistAddIconWhite());
        binding.floatingActionButton.setOnClickListener((v) -> {
            Toast.makeText(getContext(), "Add Playlist", Toast.LENGTH_SHORT).show();
        });
        adapter = new PlaylistAdapter(this);
        // Pull-to-refresh is switched off here. The list reloads in onResume.
        binding.recyclerView.setupUI(false);
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setAdapter(adapter);

        // This listener replaces the one set above, because a view keeps only one click listener.
        binding.floatingActionButton.setOnClickListener(v -> {
            // PlaylistRefreshListener is given this fragment, which ties playlist creation back to
            // this screen.
            DialogPlaylist.showCreate(getContext(), new PlaylistRefreshListener(this));
            FirebaseAnalyticsUtil.logSelectContent("Playlist", "Click", "Create playlist");
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment with the base class and turns the navigation drawer on each time
        // the screen comes back.
        setFragment(this);
        setDrawerEnabled(true);
        // Reloading on each resume keeps the list current after playlists are created or changed
        // from other screens.
        adapter.reloadPlaylists();
        binding.recyclerView.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_playlist;
    }
}
