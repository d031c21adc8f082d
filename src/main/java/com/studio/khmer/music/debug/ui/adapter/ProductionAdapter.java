/*
 * Lists production records from a Realm query that the base search adapter builds from a sort
 * column, optional block filters and the searchable field names. Each result is bound to a
 * production row holder.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.databinding.ItemProductionBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.ProductionHolder;
import com.studio.khmer.music.debug.ui.fragments.ListProductionFragment;

import io.realm.Realm;

import java.util.List;

import brameno.library.base.BaseRealmSearchAdapter;
import brameno.library.model.RealmBlockQuery;

public class ProductionAdapter extends BaseRealmSearchAdapter<ListProductionFragment, ProductionHolder, ProductionRealm> {

    public ProductionAdapter(@NonNull ListProductionFragment fragment, @NonNull Realm realm, @NonNull String sortColumn,
                             @Nullable List<RealmBlockQuery> listRealmBlockQuery, @NonNull String... fieldNames) {
        // Uses the base constructor with no sort direction or default search text, the same one
        // used by SearchAdapter's first constructor and by SingerAdapter.
        super(fragment, realm, sortColumn, listRealmBlockQuery, fieldNames);
    }

    @Override
    public void onBindRealmViewHolder(ProductionHolder holder, int i) {
        // The adapter position and the result index are the same.
        holder.bindProduction(realmResults.get(i));
    }

    @Override
    public ProductionHolder onCreateRealmViewHolder(ViewGroup viewGroup, int i) {
        return new ProductionHolder(fragment, ItemProductionBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false));
    }
}
