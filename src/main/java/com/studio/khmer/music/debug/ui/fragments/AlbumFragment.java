/*
 * Hosts two tabbed pages, an album list and a production list, in a ViewPager linked to a
 * TabLayout. newInstance can store a target page name in the arguments. initData builds or
 * recovers the page fragments, wires the PagerAdapter with matching title resources, jumps to the
 * requested page and attaches a page-change listener. Page order matters throughout: index 0 is
 * the album list and index 1 the production list, matching titleResIds and the fragment tags
 * looked up in setupPages.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentAlbumBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.adapter.PagerAdapter;
import brameno.library.utils.Log;

public class AlbumFragment extends BaseFragment<FragmentAlbumBinding> {

    /**
     * Titles are listed by page index and must stay in step with the two fragments added in
     * setupPages.
     */
    private List<Integer> titleResIds = new ArrayList<>(Arrays.asList(
            R.string.new_album,
            R.string.production
    ));

    private PagerAdapter pagerAdapter = null;
    private List<Fragment> pageFragments = null;

    /**
     * A null or empty goToPage sets no arguments, so the pager opens on page 0.
     */
    public static AlbumFragment newInstance(@Nullable String goToPage) {
        AlbumFragment fragment = new AlbumFragment();
        if (!TextUtils.isEmpty(goToPage)) {
            Bundle bundle = new Bundle();
            bundle.putString("EXTRA_GO_TO_PAGE", goToPage);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private void setupPages() {
        pageFragments = new ArrayList<>();
        // Reuse the pages the pager adapter already added under its own tags
        ListAlbumFragment listAlbumFragment = (ListAlbumFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        ListProductionFragment listProductionFragment = (ListProductionFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");

        // New page fragments are created only when the tag lookup finds none, such as on first
        // display.
        if (listAlbumFragment == null) {
            listAlbumFragment = ListAlbumFragment.newInstance("PAGE_LIST_ALBUM");
        }
        if (listProductionFragment == null) {
            listProductionFragment = ListProductionFragment.newInstance();
        }

        // The order of adding fixes the pager index: album list at 0 and production list at 1,
        // matching the tags looked up above.
        pageFragments.add(listAlbumFragment);
        pageFragments.add(listProductionFragment);
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Album");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.album);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_album;
    }

    @Override
    public void initData() {
        // setupPages must run first because both the adapter and the offscreen limit read
        // pageFragments.
        setupPages();
        binding.toolbar.appBarLayout.setElevated(false);
        pagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), pageFragments, titleResIds);
        // With two pages the limit is 2, so neither page is destroyed when swiping between them.
        binding.pagerHelper.getViewPager().setOffscreenPageLimit(pageFragments.size());
        binding.pagerHelper.getViewPager().setAdapter(pagerAdapter);

        // Only the value PAGE_PRODUCTION moves the pager, to index 1. Any other non-empty value
        // leaves it on the album list.
        if (getArguments() != null && !TextUtils.isEmpty(getArguments().getString("EXTRA_GO_TO_PAGE"))) {
            String goToPageTitle = getArguments().getString("EXTRA_GO_TO_PAGE");
            switch (goToPageTitle) {
                case "PAGE_PRODUCTION": {
                    binding.pagerHelper.getViewPager().setCurrentItem(1);
                    break;
                }
            }
        }
        // The tabs are linked after the adapter is set, so they take their titles from it.
        binding.pagerHelper.getTabLayout().setupWithViewPager(binding.pagerHelper.getViewPager());
        binding.pagerHelper.getViewPager().addOnPageChangeListener(new AlbumPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug("LOG >> onResume");
        setFragment(this);
        setSecondDrawerState(true);
    }
}
