/*
 * Shows a searchable list of albums stored in Realm: either all albums (page PAGE_LIST_ALBUM) or
 * the albums of one production (page PAGE_ALBUM_PRODUCTION). The factory methods put the page name
 * into the arguments, plus the title and id for a production. initViews uses the page name to hide
 * or bind the toolbar. initData opens Realm, builds an AlbumAdapter filtered by the production ids
 * known to the home data, and runs the search. A successful home-data event reruns initData, and
 * selecting an album opens its song list and asks for an interstitial ad.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.databinding.FragmentListAlbumBinding;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;
import com.studio.khmer.music.debug.ui.adapter.AlbumAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmBlockQuery;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListAlbumFragment extends BaseFragment<FragmentListAlbumBinding> {

    private AlbumAdapter albumAdapter = null;
    private Realm realm = null;

    /**
     * Stores the production's name as the page title and its id as a string, which getProductionId
     * later returns for the adapter filter.
     */
    public static ListAlbumFragment newInstanceForProduction(@NonNull String pageName, @Nullable ProductionRealm productionRealm) {
        ListAlbumFragment fragment = new ListAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_NAME", pageName);
        bundle.putString("PAGE_TITLE", productionRealm.getName());
        bundle.putString("PRODUCTION_ID", String.valueOf(productionRealm.getId()));
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sets only the page name, so getProductionId returns null for pages made here.
     */
    public static ListAlbumFragment newInstance(@NonNull String pageName) {
        ListAlbumFragment fragment = new ListAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_NAME", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getProductionId() {
        return getArguments().getString("PRODUCTION_ID");
    }

    @Override
    public void initFragment() {

    }

    @Override
    protected void initViews() {
        // A page name that matches neither case leaves the toolbar as the layout defines it.
        switch (getPageNameOrDefault()) {
            case "PAGE_LIST_ALBUM": {
                binding.toolbar.appBarLayout.setVisibility(View.GONE);
                break;
            }
            case "PAGE_ALBUM_PRODUCTION": {
                bindToolbar();
                break;
            }
        }
        if (!TextUtils.isEmpty(getPageTitle())) {
            setTitle(getPageTitle());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_album;
    }

    @Override
    public void initData() {
        // Called again on each successful home-data event, which reuses the Realm handle and
        // creates a new adapter each time.
        realm = openRealm(AlbumRealm.class);
        List<RealmBlockQuery> queryBlocks = null;
        // Each home block's id becomes a productionId filter; for example, home blocks with ids 3
        // and 7 give two blocks on productionId. Without home data, queryBlocks stays null and is
        // passed to the adapter as is.
        List<RealmBlockQuery> productionQueryBlocks = MyApplication.getHome() == null ? null : MyApplication.getHome().getRealmBlockQueries();
        if (productionQueryBlocks != null) {
            queryBlocks = new ArrayList<>();
            for (RealmBlockQuery prod : productionQueryBlocks) {
                queryBlocks.add(new RealmBlockQuery("productionId", prod.getId()));
            }
        }
        switch (getPageNameOrDefault()) {
            case "PAGE_LIST_ALBUM": {
                // The all-albums page passes no production id. Both pages sort by dateUpdated,
                // newest first.
                albumAdapter = new AlbumAdapter(this, realm, "dateUpdated", Sort.DESCENDING, null, queryBlocks, "name");
                binding.listView.setAdapter(albumAdapter);
                break;
            }
            case "PAGE_ALBUM_PRODUCTION": {
                albumAdapter = new AlbumAdapter(this, realm, "dateUpdated", Sort.DESCENDING, getProductionId(), queryBlocks, "productionId");
                binding.listView.setAdapter(albumAdapter);

                // The count is read right after the adapter is set, and the sort controls are set
                // up only when it is 10 or more.
                int countAdapterItem = albumAdapter.getItemCount();
                Log.debug("LOG >> adapter item count : " + countAdapterItem);
                if (countAdapterItem >= 10) {
                    // LinkedHashMap keeps insertion order, so setup receives descending before
                    // ascending, and added-new before album.
                    LinkedHashMap<Integer, Integer> sortBy = new LinkedHashMap<>();
                    sortBy.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                    sortBy.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);
                    LinkedHashMap<Integer, Integer> orderBy = new LinkedHashMap<>();
                    orderBy.put(R.string.added_new, R.mipmap.ic_format_columns);
                    orderBy.put(R.string.album, R.mipmap.ic_format_columns);
                    // The first listener changes the sort direction and the second changes the
                    // sort key (dateUpdated or name). Each one reruns the search so the list shows
                    // the change.
                    binding.listView.getSortView().setup(sortBy, orderBy, (labelRes, position) -> {
                        Log.debug(labelRes);
                        switch (labelRes) {
                            case R.string.sort_descending:
                                binding.listView.setSortOrder(Sort.DESCENDING);
                                break;
                            case R.string.sort_ascending:
                                binding.listView.setSortOrder(Sort.ASCENDING);
                                break;
                        }
                        binding.listView.performSearch();

                    }, (labelRes, position) -> {
                        Log.debug(labelRes);
                        switch (labelRes) {
                            case R.string.added_new:
                                binding.listView.setSortKey("dateUpdated");
                                break;
                            case R.string.album:
                                binding.listView.setSortKey("name");
                                break;
                        }
                        binding.listView.performSearch();
                    });
                }
                break;
            }
        }
        // Runs for every page name, including production pages that have just set up their sort
        // controls.
        binding.listView.performSearch();
    }

    /**
     * Only SUCCESS events are handled. They rebuild the adapter by rerunning initData, which picks
     * up the new home filter ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(HomeDataEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        switch (event.getType()) {
            case SUCCESS: {
                initData();
                break;
            }
        }
    }

    /**
     * Opens the album's song list, then posts an event asking for an interstitial ad, then logs
     * the selection.
     */
    public void onAlbumSelected(AlbumRealm album) {
        showFragment(ListSongRealmFragment.createForAlbum(album), "PAGE_SONG_BY_ALBUM", false, true);
        EventBus.getDefault().post(new ShowInterstitialAdEventBus());
        FirebaseAnalyticsUtil.logSelectContent("Album", "Select", Label.selectAlbum(album.getName()));
    }
}
