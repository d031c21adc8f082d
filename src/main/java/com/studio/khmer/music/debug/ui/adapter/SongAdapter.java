/*
 * Keeps a growable list of song entries, which are added in batches or cleared, and lets each row
 * holder bind itself from the full list and its position.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.ItemSongBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.SongHolder;

import java.util.List;

import brameno.library.base.BaseRecyclerView;

public class SongAdapter extends BaseRecyclerView<BaseFragment, SongHolder, Object> {
    public SongAdapter(BaseFragment fragment, List<Object> items) {
        super(fragment);
        // A null list leaves the adapter empty.
        if (items != null)
            setItems(items);
    }

    /**
     * Neither this method nor clearSongs sends a change notification.
     */
    public void addSongs(List<Object> items) {
        this.items.addAll(items);
    }

    public void clearSongs() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(SongHolder holder, int position) {
        // The whole list is passed so the holder picks its own entry by position.
        holder.bindSong(items, position);
    }


    @Override
    public SongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SongHolder(fragment, ItemSongBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
