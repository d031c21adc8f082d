/*
 * Shows the contents of the last stored push notification as three tabs: songs, karaoke and
 * videos. initData builds or recovers the three list pages, attaches them and the tab titles to a
 * pager, and opens at the position passed to newInstance. It then sets the toolbar title for that
 * tab from the stored PushResult. updateTitle reads the push result again on each call.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.PushResultDAO;
import com.studio.khmer.music.debug.dao.model.PushResult;
import com.studio.khmer.music.debug.databinding.FragmentNotificationBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.adapter.PagerAdapter;

public class NotificationFragment extends BaseFragment<FragmentNotificationBinding> {
    public static NotificationFragment newInstance(int position) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle bundle = new Bundle();
        // getPosition reads this back as the tab to open: 0 is song, 1 is karaoke, 2 is video.
        bundle.putInt("POSITION", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The index order matches the pages added in initFragments and the cases in updateTitle.
     */
    private List<Integer> tabTitles = new ArrayList<>(Arrays.asList(
            R.string.music,
            R.string.karaoke,
            R.string.video
    ));

    /**
     * position must be 0 to 2, because tabTitles.get runs before the switch and throws outside
     * that range. For each tab, an empty or null title in the push result keeps the tab label;
     * otherwise the matching description is shown. For example, position 2 with no YouTube title
     * gives the video string. With no stored result, the title is left as it was.
     */
    void updateTitle(int position) {
        PushResult result = PushResultDAO.loadPushResult(getContext());

        if (result != null) {
            String title = getString(tabTitles.get(position));

            switch (position) {
                case 0: {
                    if (TextUtils.isEmpty(result.getTitleSong())) {
                        setTitle(title);
                    } else {
                        setTitle(result.getDescSong());
                    }
                }
                break;
                case 1: {
                    if (TextUtils.isEmpty(result.getTitleKaraoke())) {
                        setTitle(title);
                    } else {
                        setTitle(result.getDescKaraoke());
                    }
                }
                break;
                case 2: {
                    if (TextUtils.isEmpty(result.getTitleYouTube())) {
                        setTitle(title);
                    } else {
                        setTitle(result.getDescYouTube());
                    }
                }
                break;
            }
        }
    }

    private PagerAdapter pagerAdapter = null;
    private List<Fragment> fragments = null;

    /**
     * Falls back to the first tab when the fragment was made without arguments or without
     * POSITION.
     */
    private int getPosition() {
        return getArguments() != null ? getArguments().getInt("POSITION", 0) : 0;
    }

    private void initFragments() {
        fragments = new ArrayList<>();

        // Reuse pages the pager adapter has already restored
        ListSongFragment song = (ListSongFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        ListKaraokeFragment karaoke = (ListKaraokeFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        ListVideoFragment video = (ListVideoFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2");

        // Missing pages are created with notification page keys; the video page comes from
        // newNotification, which loads its list from the stored push result.
        if (song == null) {
            song = ListSongFragment.newInstance("PAGE_NOTIFICATION_SONG");
        }

        if (karaoke == null) {
            karaoke = ListKaraokeFragment.newInstance("PAGE_NOTIFICATION_KARAOKE");
        }

        if (video == null) {
            video = ListVideoFragment.newNotification();
        }

        fragments.add(song);
        fragments.add(karaoke);
        fragments.add(video);
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Notification");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.notification);
    }

    @Override
    public void initData() {
        initFragments();

        binding.toolbar.appBarLayout.setElevated(false);
        pagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, tabTitles);
        // A limit equal to the page count keeps all three pages alive.
        binding.pager.getViewPager().setOffscreenPageLimit(fragments.size());
        binding.pager.getViewPager().setAdapter(pagerAdapter);
        binding.pager.getViewPager().setCurrentItem(getPosition());
        binding.pager.getTabLayout().setupWithViewPager(binding.pager.getViewPager());

        // The page listener is added only after setCurrentItem, so it never sees the starting tab,
        // and that tab's title is set here instead.
        updateTitle(getPosition());

        binding.pager.getViewPager().addOnPageChangeListener(new NotificationPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        setFragment(this);
        setSecondDrawerState(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notification;
    }
}
