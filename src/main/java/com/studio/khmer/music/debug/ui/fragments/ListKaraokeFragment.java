/*
 * Lists karaoke videos loaded through KaraokeDAO in a list view backed by KaraokeAdapter. initData
 * builds the adapter and the list, then loadKaraoke fills it. A LoadRandomKaraokeEventBus event
 * runs loadKaraoke again. Only the page name PAGE_NOTIFICATION_KARAOKE loads anything.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.KaraokeDAO;
import com.studio.khmer.music.debug.databinding.FragmentListKaraokeBinding;
import com.studio.khmer.music.debug.eventbus.LoadRandomKaraokeEventBus;
import com.studio.khmer.music.debug.network.model.Karaoke;
import com.studio.khmer.music.debug.ui.adapter.KaraokeAdapter;

import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListKaraokeFragment extends BaseFragment<FragmentListKaraokeBinding> {

    private KaraokeAdapter karaokeAdapter = null;

    public static ListKaraokeFragment newInstance(String pageName) {
        ListKaraokeFragment fragment = new ListKaraokeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PAGE_NAME", pageName);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces the adapter's items only when the loaded karaoke has at least one video. A null
     * result, a missing list or an empty list leaves the current items and empty state unchanged.
     */
    private void loadKaraoke() {
        String pageName = getPageName();
        switch (pageName) {
            case "PAGE_NOTIFICATION_KARAOKE": {
                Karaoke karaoke = KaraokeDAO.loadKaraoke(getContext());
                if (karaoke != null && karaoke.getVideos() != null && karaoke.getVideos().size() > 0) {
                    karaokeAdapter.replaceKaraokeItems(karaoke.getVideos());
                    karaokeAdapter.notifyDataSetChanged();
                    binding.listView.updateEmptyState();
                }
                break;
            }
        }
    }

    @Override
    public void initData() {
        // The adapter must exist before loadKaraoke runs, because loadKaraoke writes into it.
        karaokeAdapter = new KaraokeAdapter(this);
        binding.listView.setupUI(null);
        binding.listView.initLayoutManager();
        binding.listView.setAdapter(karaokeAdapter);
        // The loading indicator is hidden up front because loadKaraoke returns its data directly
        // on this thread.
        binding.listView.hideLoading();
        loadKaraoke();
    }

    @Override
    public void initFragment() {

    }

    @Override
    protected void initViews() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_karaoke;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListSongEventBus(LoadRandomKaraokeEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        loadKaraoke();
    }
}
