/*
 * Binds one search result row. SongComponentHolder fills the song view, a tap plays through the
 * SearchAdapter from this row's position, and both the more button and a long press open the
 * song's menu.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.databinding.ItemSongBinding;
import com.studio.khmer.music.debug.player.SongController;
import com.studio.khmer.music.debug.ui.adapter.SearchAdapter;

import brameno.library.base.BaseRealmSearchViewHolder;

public class SearchHolder extends BaseRealmSearchViewHolder<BaseFragment, ItemSongBinding, SongSearchRealm> {

    /**
     * Kept so a tap can hand the whole result set to SongController; it is set in the constructor
     * and can be replaced through setAdapter.
     */
    private SearchAdapter adapter;

    public SearchHolder(BaseFragment fragment, SearchAdapter adapter, ItemSongBinding binding) {
        super(fragment, binding);
        setAdapter(adapter);
    }


    public void setAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
    }


    public void bindSearchSong(SongSearchRealm songSearch, int position) {
        SongComponentHolder.bindSongComponent(fragment.getContext(), binding, songSearch.getSong());

        binding.getRoot().setOnClickListener(view -> SongController.playSearchResults(fragment, adapter, songSearch, position));

        binding.btnMoreAction.setOnClickListener(view -> songSearch.getSong().showMenu(fragment, fragment.getContext(), view));

        // A long press anchors the menu on the more button instead of the row, and returns true so
        // no click follows.
        binding.getRoot().setOnLongClickListener(view -> {
            songSearch.getSong().showMenu(fragment, fragment.getContext(), binding.btnMoreAction);
            return true;
        });
    }

}
