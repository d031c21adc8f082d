/*
 * Holds karaoke entries in the base list of plain objects and binds each KaraokeItem to a karaoke
 * row holder. The entries are replaced as a whole, and any other object is left unbound.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.ItemKaraokeBinding;
import com.studio.khmer.music.debug.network.model.KaraokeItem;
import com.studio.khmer.music.debug.ui.adapter.holder.KaraokeHolder;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.BaseRecyclerView;

public class KaraokeAdapter extends BaseRecyclerView<BaseFragment, KaraokeHolder, Object> {
    public KaraokeAdapter(BaseFragment fragment) {
        super(fragment);
    }

    /**
     * Replaces every entry with the given items. No change notification is sent from here, and a
     * null list throws when it is copied.
     */
    public void replaceKaraokeItems(List<KaraokeItem> karaokeItems) {
        items.clear();
        items.addAll(new ArrayList<>(karaokeItems));
    }

    @Override
    public void onBindViewHolder(KaraokeHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof KaraokeItem) {
            holder.setItem((KaraokeItem) item);
        }
    }

    @Override
    public KaraokeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KaraokeHolder(fragment, ItemKaraokeBinding.inflate(LayoutInflater.from(context), parent, false));
    }
}
