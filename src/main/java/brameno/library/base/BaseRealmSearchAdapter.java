/*
 * Base search adapter over Realm results that ties each adapter to a fragment and takes its
 * context from that fragment. Each constructor passes its arguments to the matching
 * RealmSearchAdapter constructor, then stores the fragment and its context for subclasses, whose
 * view holders extend BaseRealmSearchViewHolder.
 */
package brameno.library.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import co.weldatec.realmsearchview.RealmSearchAdapter;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.Sort;

import java.util.List;

import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;

public abstract class BaseRealmSearchAdapter<
        F extends Fragment,
        B extends BaseRealmSearchViewHolder,
        T extends RealmObject> extends RealmSearchAdapter<T, B> {
    protected F fragment;
    protected Context context;

    public BaseRealmSearchAdapter(@NonNull F fragment, @NonNull Realm realm, @NonNull String sortField, @Nullable List<RealmBlockQuery> realmBlockQueries, @NonNull String... fieldNames) {
        // The fragment's context is read when the adapter is built, so the fragment should be
        // attached by then; a detached fragment gives a null context.
        super(fragment.getContext(), realm, sortField, realmBlockQueries, fieldNames);
        setFragment(fragment);
        setContext(fragment.getContext());
    }

    public BaseRealmSearchAdapter(@NonNull F fragment, @NonNull Realm realm, @NonNull String[] fieldNames, boolean useContains, Case casing, Sort sort, String sortField, String defaultSearchText, @Nullable List<RealmBlockQuery> realmBlockQueries) {
        super(fragment.getContext(), realm, fieldNames, useContains, casing, sort, sortField, defaultSearchText, realmBlockQueries);
        setFragment(fragment);
        setContext(fragment.getContext());
    }

    public BaseRealmSearchAdapter(@NonNull F fragment, @NonNull Realm realm, Sort sort, String sortField, @Nullable List<RealmFieldNameAndValue> fieldNameAndValueList) {
        super(fragment.getContext(), realm, sort, sortField, fieldNameAndValueList);
        setFragment(fragment);
        setContext(fragment.getContext());
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Returns the context stored from the fragment at construction, or whatever setContext set
     * later, instead of the parent's own.
     */
    @Override
    public Context getContext() {
        return context;
    }

    public void setFragment(F fragment) {
        this.fragment = fragment;
    }

}
