/*
 * Shows songs held in Realm as SongSearchRealm records, queried according to PAGE_NAME: favorites,
 * most listened, most downloaded, or the songs of one album or one singer. The factories store the
 * page name, a title and an album or singer id in the arguments. initViews reads the page name and
 * title to set up the toolbar. initData opens a Realm handle and builds a SearchAdapter from a
 * sort field, an order, field conditions and block queries taken from the home data. On the
 * favorites page with 20 or more songs, a sort menu changes the key or order and reruns the
 * search. Event-bus handlers redraw the rows, or search again when favorites change.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.databinding.FragmentListSongRealmBinding;
import com.studio.khmer.music.debug.eventbus.DownloadEventBus;
import com.studio.khmer.music.debug.eventbus.FavoriteSongEventBus;
import com.studio.khmer.music.debug.eventbus.RefreshListSongEventBus;
import com.studio.khmer.music.debug.ui.adapter.SearchAdapter;

import io.realm.Realm;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.realm.RealmDAO;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListSongRealmFragment extends BaseFragment<FragmentListSongRealmBinding> {

    /**
     * Stays null for PAGE_SEARCH_SONG and for any page name initData does not handle. For that
     * reason, the handlers and onStart check it before use.
     */
    private SearchAdapter adapter = null;
    /**
     * The handle is passed to the SearchAdapter that initData builds.
     */
    private Realm realm = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_song_realm;
    }

    public static ListSongRealmFragment newInstance(@NonNull String pageName) {
        ListSongRealmFragment fragment = new ListSongRealmFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", pageName);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The album's id, stored as ALBUM_ID, is turned into an albumId condition in initData. Its
     * name becomes the toolbar title.
     */
    public static ListSongRealmFragment createForAlbum(@NonNull AlbumRealm realm) {
        ListSongRealmFragment fragment = new ListSongRealmFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "PAGE_SONG_BY_ALBUM");
        args.putString("PAGE_TITLE", realm.getName());
        args.putInt("ALBUM_ID", realm.getId());
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The singer is looked up again in initData by SINGER_ID, so the page reads the record's
     * current except values and search term.
     */
    public static ListSongRealmFragment createForSinger(@NonNull SingerRealm realm) {
        ListSongRealmFragment fragment = new ListSongRealmFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "PAGE_SONG_BY_SINGER");
        args.putString("PAGE_TITLE", realm.getName());
        args.putInt("SINGER_ID", realm.getId());
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initFragment() {
    }

    @Override
    protected void initViews() {
        bindToolbar();

        String pageName = getPageName();

        // PAGE_MOST_LISTEN_SONG has no case here, so its app bar is hidden by the default branch,
        // as for unknown names. The search page hides only the title text.
        switch (pageName) {
            case "PAGE_FAVORITE_SONG": {
                setTitleRes(R.string.favorite_songs);
                break;
            }

            case "PAGE_MOST_DOWNLOAD_SONG": {
                setTitleRes(R.string.most_download);
                break;
            }

            case "PAGE_SEARCH_SONG": {
                binding.toolbar.titleText.setVisibility(View.GONE);
                break;
            }

            case "PAGE_SONG_BY_ALBUM":
            case "PAGE_SONG_BY_SINGER": {
                String title = getPageTitle();
                setTitle(title);
                break;
            }

            default: {
                binding.toolbar.appBarLayout.setVisibility(View.GONE);
                break;
            }
        }
    }

    @Override
    public void initData() {
        // This is null when there is no home data. The most-listened and most-downloaded pages
        // pass it on unchanged.
        List blockQueries = MyApplication.getHome() == null ? null : MyApplication.getHome().getBlockQueries();

        realm = openRealm(SongSearchRealm.class);

        String pageName = getPageName();
        switch (pageName) {
            case "PAGE_FAVORITE_SONG": {
                List<RealmFieldNameAndValue> conditions = new ArrayList<>();
                conditions.add(new RealmFieldNameAndValue("favorite", "true"));
                adapter = new SearchAdapter(this, realm, "order", Sort.DESCENDING, conditions);
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Favorite songs");
                break;
            }

            case "PAGE_MOST_LISTEN_SONG": {
                adapter = new SearchAdapter(this, realm, "listening", Sort.DESCENDING, blockQueries, "title", "album");
                break;
            }

            case "PAGE_MOST_DOWNLOAD_SONG": {
                adapter = new SearchAdapter(this, realm, "downloading", Sort.DESCENDING, blockQueries, "title", "album");
                FirebaseAnalyticsUtil.logScreenView(getActivity(), "Most download");
                break;
            }

            case "PAGE_SEARCH_SONG": {
                break;
            }

            case "PAGE_SONG_BY_ALBUM": {
                // Bundle.getInt returns 0 when the key is absent. The id is passed as text, so
                // album 12 becomes the condition albumId = "12".
                int albumId = getArguments().getInt("ALBUM_ID");
                List<RealmFieldNameAndValue> conditions = new ArrayList<>();
                conditions.add(new RealmFieldNameAndValue("albumId", String.valueOf(albumId)));
                adapter = new SearchAdapter(this, realm, "title", Sort.DESCENDING, conditions);
                break;
            }

            case "PAGE_SONG_BY_SINGER": {
                int singerId = getArguments().getInt("SINGER_ID");
                SingerRealm singerRealm = new RealmDAO<>(SingerRealm.class).findById(singerId);
                // a copy: the home's own list also filters the other song pages
                blockQueries = blockQueries == null ? new ArrayList<>() : new ArrayList<>(blockQueries);

                // Each of the three except values that is not empty adds a block query on any
                // title containing it. For example, an except1 of "remix" with empty except2 and
                // except3 adds one block to the copied list.
                if (!TextUtils.isEmpty(singerRealm.getExcept1())) {
                    RealmBlockQuery query = new RealmBlockQuery("title", singerRealm.getExcept1());
                    query.setContain(true);

                    blockQueries.add(query);
                }

                if (!TextUtils.isEmpty(singerRealm.getExcept2())) {
                    RealmBlockQuery query = new RealmBlockQuery("title", singerRealm.getExcept2());
                    query.setContain(true);

                    blockQueries.add(query);
                }

                if (!TextUtils.isEmpty(singerRealm.getExcept3())) {
                    RealmBlockQuery query = new RealmBlockQuery("title", singerRealm.getExcept3());
                    query.setContain(true);

                    blockQueries.add(query);
                }

                // The singer's search value is passed to the adapter, and results are sorted by
                // listening count, highest first.
                adapter = new SearchAdapter(this, realm, "listening", Sort.DESCENDING, singerRealm.getSearch(), blockQueries, "title");
                break;
            }
        }

        // No adapter is set when none was built, but setup() below still runs.
        if (adapter != null) {
            binding.recyclerView.setAdapter(adapter);
        }

        binding.recyclerView.setup();
        pageName = getPageName();

        // The adapter cannot be null here, because the favorites case always builds it.
        if (pageName.equals("PAGE_FAVORITE_SONG")) {
            int count = adapter.getItemCount();
            Log.debug("LOG >> adapter item count : " + count);
            // The sort menu appears only with 20 or more favorites. With 19, there is no menu and
            // the order stays as it was set.
            if (count >= 20) {
                // LinkedHashMap keeps the insertion order, so menu entries appear as added. Each
                // entry maps a title string resource to an icon resource.
                LinkedHashMap<Integer, Integer> menuSort = new LinkedHashMap<>();
                menuSort.put(R.string.sort_descending, R.mipmap.ic_sort_descending);
                menuSort.put(R.string.sort_ascending, R.mipmap.ic_sort_ascending);

                LinkedHashMap<Integer, Integer> menuSortBy = new LinkedHashMap<>();
                menuSortBy.put(R.string.just_added_new_favorite, R.mipmap.ic_format_columns);
                menuSortBy.put(R.string.title, R.mipmap.ic_format_columns);
                menuSortBy.put(R.string.most_listen, R.mipmap.ic_format_columns);
                menuSortBy.put(R.string.most_download, R.mipmap.ic_format_columns);

                binding.recyclerView.getSortView().setup(menuSort, menuSortBy,
                        (id, position) -> {
                            Log.debug(id);
                            switch (id) {
                                case R.string.sort_ascending: {
                                    binding.recyclerView.setSortOrder(Sort.ASCENDING);
                                    break;
                                }

                                case R.string.sort_descending: {
                                    binding.recyclerView.setSortOrder(Sort.DESCENDING);
                                    break;
                                }
                            }

                            // Each order choice reruns the search. The sort key chosen in the
                            // other menu is left as it was.
                            binding.recyclerView.performSearch();
                        }, (id, position) -> {
                            Log.debug(id);
                            switch (id) {
                                case R.string.just_added_new_favorite: {
                                    binding.recyclerView.setSortKey("order");
                                    break;
                                }

                                case R.string.most_download: {
                                    binding.recyclerView.setSortKey("downloading");
                                    break;
                                }

                                case R.string.most_listen: {
                                    binding.recyclerView.setSortKey("listening");
                                    break;
                                }

                                case R.string.title: {
                                    binding.recyclerView.setSortKey("title");
                                    break;
                                }
                            }

                            // Each key choice reruns the search. The order chosen in the first
                            // menu is left as it was.
                            binding.recyclerView.performSearch();
                        });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEventBus(DownloadEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        switch (event.getType()) {
            case SUCCESS:
                // The search page and unknown pages have no adapter to redraw.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;

            default:

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoriteSongEventBus(FavoriteSongEventBus event) {
        Log.debug("LOG >> EvenBus : " + event + "   " + getPageName());
        String pageName = getPageName();
        // Only the favorites page searches again, so a song whose favorite state changed joins or
        // leaves the list. The event type is not checked, and other pages ignore the event.
        switch (pageName) {
            case "PAGE_FAVORITE_SONG": {
                binding.recyclerView.performSearch();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListSongEventBus(RefreshListSongEventBus event) {
        Log.debug("LOG >> EvenBus : " + event + "   " + getPageName());
        switch (event.getType()) {
            case SUCCESS:
                // Only the current rows are redrawn. The query is not rerun.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;

            default:

                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The rows are redrawn each time the fragment starts, as long as initData has built an
        // adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

}
