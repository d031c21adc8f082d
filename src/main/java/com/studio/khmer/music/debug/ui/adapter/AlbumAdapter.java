/*
 * Lists album records from a Realm query that the base search adapter builds from the given
 * fields, sort and filters. It creates an album row holder for each position and binds the result
 * at that index to it.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.databinding.ItemAlbumBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.AlbumHolder;
import com.studio.khmer.music.debug.ui.fragments.ListAlbumFragment;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import brameno.library.base.BaseRealmSearchAdapter;
import brameno.library.model.RealmBlockQuery;

public class AlbumAdapter extends BaseRealmSearchAdapter<ListAlbumFragment, AlbumHolder, AlbumRealm> {

    public AlbumAdapter(@NonNull ListAlbumFragment fragment, @NonNull Realm realm, @NonNull String sortColumn, @NonNull Sort sortType,
                        String key, @Nullable List<RealmBlockQuery> listRealmBlockQuery, @NonNull String... fieldNames) {
        // Passes false and case-sensitive matching. The key goes in the slot SearchAdapter uses
        // for its default search text.
        super(fragment, realm, fieldNames, false, Case.SENSITIVE, sortType, sortColumn, key, listRealmBlockQuery);
    }

    @Override
    public void onBindRealmViewHolder(AlbumHolder holder, int i) {
        // Position i indexes the base class's query results directly, so rows follow the query's
        // order.
        holder.bindAlbum(realmResults.get(i));
    }

    @Override
    public AlbumHolder onCreateRealmViewHolder(ViewGroup viewGroup, int i) {
        // The view type is ignored because every row is an album; the row is inflated with the
        // fragment's context and left unattached, since RecyclerView attaches it.
        return new AlbumHolder(fragment, ItemAlbumBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false));
    }

}
