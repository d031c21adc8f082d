/*
 * Lists productions from Realm in a searchable list, limited to the production ids carried by the
 * home data, and opens a production's albums when one is selected. initData opens Realm, builds
 * the filter blocks and the adapter, and starts the search. onStart refreshes the adapter if it
 * already exists.
 */
package com.studio.khmer.music.debug.ui.fragments;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.databinding.FragmentListProductionBinding;
import com.studio.khmer.music.debug.ui.adapter.ProductionAdapter;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmBlockQuery;

public class ListProductionFragment extends BaseFragment<FragmentListProductionBinding> {

    private ProductionAdapter productionAdapter = null;
    private Realm realm = null;

    public static ListProductionFragment newInstance() {
        return new ListProductionFragment();
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "List production");
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void initData() {
        realm = openRealm(ProductionRealm.class);
        List<RealmBlockQuery> queryBlocks = null;
        // Each home block's id becomes a filter on this table's own id field, whereas the album
        // list filters on productionId. Without home data the filter list stays null.
        List<RealmBlockQuery> productionQueryBlocks = MyApplication.getHome() == null ? null : MyApplication.getHome().getRealmBlockQueries();
        if (productionQueryBlocks != null) {
            queryBlocks = new ArrayList<>();
            for (RealmBlockQuery prod : productionQueryBlocks) {
                queryBlocks.add(new RealmBlockQuery("id", prod.getId()));
            }
        }
        productionAdapter = new ProductionAdapter(this, realm, "name", queryBlocks, "name");
        binding.listView.setAdapter(productionAdapter);
        binding.listView.performSearch();
    }

    @Override
    public void onStart() {
        super.onStart();
        // productionAdapter is null until initData has run, so the refresh is skipped before then.
        if (productionAdapter != null) {
            productionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_production;
    }

    public void onProductionSelected(ProductionRealm production) {
        // The page name PAGE_ALBUM_PRODUCTION makes ListAlbumFragment bind its toolbar and filter
        // albums by this production's id.
        showFragment(ListAlbumFragment.newInstanceForProduction("PAGE_ALBUM_PRODUCTION", production), "PAGE_ALBUM_PRODUCTION", false, true);
        FirebaseAnalyticsUtil.logSelectContent("Album", "Select", Label.selectProduction(production.getName()));
    }
}
