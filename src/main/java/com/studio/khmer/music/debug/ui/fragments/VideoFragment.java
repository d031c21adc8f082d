/*
 * Video screen with two tabs, favorite videos and recent videos, each a ListVideoFragment in a
 * ViewPager. initData builds the two pages, reusing any already held by the child fragment
 * manager. It then attaches the adapter, opens the starting tab passed to newInstance and links
 * the tabs and a page-change listener. The order of tabTitles matches the order of the fragments
 * list.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.adapter.PagerAdapter;

public class VideoFragment extends BaseFragment<FragmentNotificationBinding> {
    /**
     * Title 0 goes with the favorite page and title 1 with the recent page.
     */
    private List<Integer> tabTitles = new ArrayList<>(Arrays.asList(R.string.favorite_videos, R.string.recent_videos));
    private PagerAdapter pagerAdapter = null;
    private List<Fragment> fragments = null;

    public static VideoFragment newInstance(int startPosition) {
        Bundle args = new Bundle();
        VideoFragment fragment = new VideoFragment();
        args.putInt("POSITION", startPosition);
        fragment.setArguments(args);
        return fragment;
    }

    private int getStartPosition() {
        if (getArguments() != null) {
            // Falls back to tab 0 when there are no arguments or no "POSITION" key.
            return getArguments().getInt("POSITION", 0);
        }
        return 0;
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // The tags follow the "android:switcher:<pager id>:<index>" form that FragmentPagerAdapter
        // gives its pages. After recreation, the restored pages are found and reused rather than
        // creating new ones beside them.
        ListVideoFragment favoriteFragment = (ListVideoFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        ListVideoFragment recentFragment = (ListVideoFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        ListVideoFragment vfFavorite = favoriteFragment == null ? ListVideoFragment.newFavorite() : favoriteFragment;
        ListVideoFragment vfRecent = recentFragment == null ? ListVideoFragment.newRecent() : recentFragment;
        fragments.add(vfFavorite);
        fragments.add(vfRecent);
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Video");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.video);
    }

    @Override
    public void initData() {
        initFragments();
        binding.toolbar.appBarLayout.setElevated(false);
        pagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, tabTitles);
        // The offscreen limit equals the page count (2), so both tabs stay alive when switching
        // between them.
        binding.pager.getViewPager().setOffscreenPageLimit(fragments.size());
        binding.pager.getViewPager().setAdapter(pagerAdapter);
        // The start tab is chosen before the tab layout is linked, so the tabs open with that page
        // already selected.
        binding.pager.getViewPager().setCurrentItem(getStartPosition());
        binding.pager.getTabLayout().setupWithViewPager(binding.pager.getViewPager());
        // VideoPageChangeListener gets this fragment and is told about each page change after
        // setup.
        binding.pager.getViewPager().addOnPageChangeListener(new VideoPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragment(this);
        setDrawerEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }
}
