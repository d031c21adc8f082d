/*
 * Shows song search results held by the base Realm search adapter. Each result and its position
 * are bound to a song row holder, which also keeps a reference back to this adapter.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.databinding.ItemSongBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.SearchHolder;

import io.realm.Case;
import io.realm.Realm;
import io.realm.Sort;

import java.util.List;

import brameno.library.base.BaseRealmSearchAdapter;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;

/**
 * Each constructor selects a different base query setup: field search, sorted search, search with
 * a default search text, or field-value filters.
 */
public class SearchAdapter extends BaseRealmSearchAdapter<BaseFragment, SearchHolder, SongSearchRealm> {
    /**
     * Passes no sort direction, case rule or default search text, and leaves those to the base
     * constructor.
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortColumn, @Nullable List<RealmBlockQuery> listRealmBlockQuery,
                         @NonNull String... fieldNames) {
        super(fragment, realm, sortColumn, listRealmBlockQuery, fieldNames);
    }

    @Override
    public void onBindRealmViewHolder(SearchHolder holder, int i) {
        // The position goes to the holder along with the record, unlike the other Realm adapters,
        // which pass the record alone.
        holder.bindSearchSong(realmResults.get(i), i);
    }

    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortColumn, @NonNull Sort sortType,
                         @Nullable List<RealmBlockQuery> listRealmBlockQuery, @NonNull String... fieldNames) {
        // Passes false with no default search text; compare the constructor below.
        super(fragment, realm, fieldNames, false, Case.SENSITIVE, sortType, sortColumn, null, listRealmBlockQuery);
    }

    @Override
    public SearchHolder onCreateRealmViewHolder(ViewGroup viewGroup, int i) {
        // The holder receives this adapter as well as the fragment, and the inflated song row is
        // not attached to the parent.
        return new SearchHolder(fragment, this, ItemSongBinding.inflate(LayoutInflater.from(fragment.getContext()), viewGroup, false));
    }

    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortColumn, @NonNull Sort sortType,
                         @NonNull String defaultSearchText, @Nullable List<RealmBlockQuery> listRealmBlockQuery, @NonNull String... fieldNames) {
        // true is paired with defaultSearchText, which goes in the slot the other setups fill with
        // null or a key.
        super(fragment, realm, fieldNames, true, Case.SENSITIVE, sortType, sortColumn, defaultSearchText, listRealmBlockQuery);
    }

    /**
     * Filters by field-name and value pairs instead of searchable field names, so no field list or
     * search text is given.
     */
    public SearchAdapter(@NonNull BaseFragment fragment, @NonNull Realm realm, @NonNull String sortColumn, @NonNull Sort sortType,
                         @Nullable List<RealmFieldNameAndValue> listFieldValues) {
        super(fragment, realm, sortType, sortColumn, listFieldValues);
    }
}
