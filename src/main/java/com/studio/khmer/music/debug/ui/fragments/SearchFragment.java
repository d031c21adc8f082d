/*
 * Song search screen. initData opens a Realm for SongSearchRealm, builds a SearchAdapter over the
 * home screen's song list matched on title and album, and loads earlier keywords as tags. Shortly
 * afterwards it simulates a touch on the search bar. When the view is destroyed, the last typed
 * query is logged, and it is saved to search history if it is at least three characters long.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.SearchHistoryDAO;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;
import com.studio.khmer.music.debug.databinding.FragmentSearchBinding;
import com.studio.khmer.music.debug.ui.adapter.SearchAdapter;

import io.realm.Realm;

import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;

public class SearchFragment extends BaseFragment<FragmentSearchBinding> {
    private SearchAdapter adapter = null;
    private Realm realm = null;

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("PAGE_NAME", "SEARCH");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Search song");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.search);
        binding.toolbar.button0.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // Uses the Kantumruy font for the search bar through the library application's context.
        Typeface typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_regular);
        binding.searchView.getSearchBar().setTypeface(typeface);
        // openRealm is handed the SongSearchRealm class, and the Realm it returns goes to the
        // adapter.
        realm = openRealm(SongSearchRealm.class);
        // If the home data has not loaded, songs is null and the adapter gets no song list.
        List songs = com.studio.khmer.music.debug.base.MyApplication.getHome() == null ? null
                : com.studio.khmer.music.debug.base.MyApplication.getHome().getSongs();
        adapter = new SearchAdapter(this, realm, "title", songs, "title", "album");
        binding.searchView.setAdapter(adapter);
        binding.searchView.getSearchBar().setHint(R.string.hint_search_song);
        // Waits 200 ms, then simulates a touch on the search bar. The getContext check skips the
        // touch if the fragment has been detached during the wait.
        binding.searchView.getSearchBar().postDelayed(() -> {
            if (getContext() != null) {
                binding.searchView.getSearchBar().simulateTouch();
            }
        }, 200);
        // Previous keywords from SearchHistoryDAO appear as tags.
        binding.searchView.setTags(SearchHistoryDAO.loadSearchHistory().toArray());
    }

    @Override
    public void onDestroyView() {
        // Reads the query before super.onDestroyView runs.
        String text = binding.searchView.getSearchBarText();
        if (!TextUtils.isEmpty(text)) {
            // Only queries of three or more characters go into history. For example, "ab" is not
            // saved but is still logged below.
            if (text.length() >= 3) {
                SearchHistoryDAO.addSearchKeyword(text);
            }
            FirebaseAnalyticsUtil.logSelectContent("Search song", "Last filter", Label.search(text));
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is null until initData runs. When it exists, it is refreshed each time the
        // fragment starts.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }
}
