/*
 * Lists singer records from a base Realm search query sorted by the given column over the given
 * fields, and binds each record to a singer row holder.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.databinding.ItemSingerBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.SingerHolder;
import com.studio.khmer.music.debug.ui.fragments.ListSingerFragment;

import io.realm.Realm;

import brameno.library.base.BaseRealmSearchAdapter;

public class SingerAdapter extends BaseRealmSearchAdapter<ListSingerFragment, SingerHolder, SingerRealm> {

    public SingerAdapter(@NonNull ListSingerFragment fragment, @NonNull Realm realm, @NonNull String sortColumn, @NonNull String... fieldNames) {
        // The null stands for no block filter list, so only the sort column and field names shape
        // the query.
        super(fragment, realm, sortColumn, null, fieldNames);
    }

    @Override
    public void onBindRealmViewHolder(SingerHolder holder, int i) {
        holder.bindSinger(realmResults.get(i));
    }

    @Override
    public SingerHolder onCreateRealmViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the fragment's context and left unattached for RecyclerView to add.
        return new SingerHolder(fragment, ItemSingerBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false));
    }
}
