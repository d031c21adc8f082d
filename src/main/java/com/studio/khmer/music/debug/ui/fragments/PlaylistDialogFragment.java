/*
 * Dialog that lets the user pick a playlist for one song. newInstance stores the song under the
 * "Song" key, and onActivityCreated reads it back, fills the playlist list and offers a button to
 * create a new playlist. addSongToPlaylist appends the stored song to the chosen playlist, saves
 * it through PlaylistDAO, shows a success toast and closes the dialog.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.PlaylistDAO;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.databinding.FragmentDialogPlaylistBinding;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.ui.adapter.PlaylistAdapter;
import com.studio.khmer.music.debug.ui.dialog.DialogPlaylist;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import es.dmoral.toasty.Toasty;

import brameno.library.base.BaseDialogFragment;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class PlaylistDialogFragment extends BaseDialogFragment<FragmentDialogPlaylistBinding> {
    private Song song = null;
    PlaylistAdapter adapter = null;

    @Override
    public void initViews() {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tapping outside the dialog closes it without adding the song.
        getDialog().setCanceledOnTouchOutside(true);
        // Reads the same "Song" key that newInstance wrote. If the fragment was not created
        // through newInstance, getArguments may be null.
        song = (Song) getArguments().getSerializable("Song");
        binding.addButton.setImageDrawable(IconsHelper.playlistAddIconWhite());
        adapter = new PlaylistAdapter(this);
        binding.recyclerView.setupUI(false);
        binding.recyclerView.setRefreshEnabled(false);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(v -> {
            // The create dialog gets a listener bound to this dialog fragment.
            DialogPlaylist.showCreate(getContext(), new PlaylistDialogListener(this));
            FirebaseAnalyticsUtil.logSelectContent("Playlist", "Click", "Create playlist");
        });
        // The playlists load once here. Pull-to-refresh is turned off, and setRefreshing(false)
        // clears any spinner left over.
        adapter.reloadPlaylists();
        binding.recyclerView.setRefreshing(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dialog_playlist;
    }

    @Override
    protected void setupToolbar() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The dialog takes 90% of the width and 80% of the height. Both ratios are set before the
        // base onCreate runs.
        super.setWidthRatio(0.9f);
        super.setHeightRatio(0.8f);
        super.onCreate(savedInstanceState);
    }

    public static PlaylistDialogFragment newInstance(Song song) {
        Bundle args = new Bundle();
        PlaylistDialogFragment fragment = new PlaylistDialogFragment();
        args.putSerializable("Song", song);
        fragment.setArguments(args);
        return fragment;
    }

    public void addSongToPlaylist(Playlist playlist) {
        // Adds whatever song came in the arguments. If the arguments held no song, song is null
        // here.
        playlist.addSong(song);
        // The changed playlist is saved before the toast and dismiss, so it is stored even though
        // the dialog closes at once.
        PlaylistDAO.updatePlaylist(getContext(), playlist);
        Toasty.success(getContext(), getString(R.string.song_added_to_playlist), Toast.LENGTH_SHORT).show();
        dismiss();
    }
}
