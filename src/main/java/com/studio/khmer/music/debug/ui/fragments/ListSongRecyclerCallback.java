/*
 * Connects a pull-to-refresh gesture to a song reload: the recycler helper calls onRefresh, which
 * starts the owning fragment's asynchronous song load.
 */
package com.studio.khmer.music.debug.ui.fragments;

import brameno.library.ui.helper.RecyclerViewHelper;

class ListSongRecyclerCallback extends RecyclerViewHelper.Callback {
    final ListSongFragment listSongFragment;

    ListSongRecyclerCallback(ListSongFragment listSongFragment) {
        this.listSongFragment = listSongFragment;
    }

    @Override
    public void onRefresh() {
        listSongFragment.loadSongsAsync();
    }
}
