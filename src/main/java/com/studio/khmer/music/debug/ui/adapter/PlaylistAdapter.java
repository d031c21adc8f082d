/*
 * Shows the saved playlists: reloadPlaylists swaps the adapter's contents for what PlaylistDAO
 * returns and redraws, and each Playlist entry is bound to a playlist row holder.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.dao.PlaylistDAO;
import com.studio.khmer.music.debug.dao.model.Playlist;
import com.studio.khmer.music.debug.databinding.ItemPlaylistBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.PlaylistHolder;

import brameno.library.base.BaseRecyclerView;

public class PlaylistAdapter extends BaseRecyclerView<Fragment, PlaylistHolder, Object> {

    public PlaylistAdapter(Fragment fragment) {
        super(fragment);
    }

    /**
     * The full list is reloaded through the base class's context and redrawn at once, rather than
     * diffed.
     */
    public void reloadPlaylists() {
        items.clear();
        items.addAll(PlaylistDAO.getPlaylists(context));
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(PlaylistHolder holder, int position) {
        // Entries that are not Playlist objects leave the holder as it was.
        Object item = items.get(position);

        if (item instanceof Playlist)
            holder.setItem((Playlist) item);
    }

    @Override
    public PlaylistHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlaylistHolder(fragment, ItemPlaylistBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
