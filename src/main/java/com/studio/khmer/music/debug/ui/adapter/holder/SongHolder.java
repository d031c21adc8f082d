/*
 * Binds a song row from a list of mixed objects. Only an entry that is a Song gets its view filled
 * by SongComponentHolder and gets click handlers. Taps play the whole list from this position
 * through the fragment, and the more button or a long press opens the song's menu.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import android.view.View;

import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.ItemSongBinding;
import com.studio.khmer.music.debug.network.model.Song;

import java.util.List;

import brameno.library.base.BaseViewHolder;
import brameno.library.utils.Log;

public class SongHolder extends BaseViewHolder<BaseFragment, ItemSongBinding, Song> {

    public SongHolder(BaseFragment fragment, ItemSongBinding binding) {
        super(fragment, binding);
    }


    public void bindSong(List<Object> songs, int pos) {
        Object song = songs.get(pos);

        if (song instanceof Song) {
            SongComponentHolder.bindSongComponent(context, binding, (Song)song);

            binding.getRoot().setOnClickListener(view -> playSongAt(songs, pos));
            binding.btnMoreAction.setOnClickListener(view -> showSongMenu(view, songs, pos));
            binding.getRoot().setOnLongClickListener(view -> {
                showSongMenu(binding.btnMoreAction, songs, pos);
                return true;
            });

        }

    }

    private void playSongAt(List<Object> songs, int pos) {
        fragment.playSongs(fragment, songs, pos);
    }

    private void showSongMenu(View view, List<Object> songs, int pos) {
        // The list is read again when the menu opens, so the type is checked again at click time.
        if (songs.get(pos) instanceof Song) {
            Song song = (Song) songs.get(pos);
            Log.debug("LOG >> " + song.toLogString());
            song.showMenu(fragment, context, view);
        }
    }
}
