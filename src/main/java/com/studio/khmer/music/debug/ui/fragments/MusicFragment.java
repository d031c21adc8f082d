/*
 * Hosts three song lists in a tabbed pager: most-listened songs from ListSongRealmFragment, and
 * mixed and old songs from ListSongFragment. initData builds or recovers the page fragments, hands
 * them and the matching tab title resources to PagerAdapter, opens on the middle tab and links the
 * tab layout. onResume adjusts the host activity's bottom navigation, and each
 * TargetMessageEventBus event refreshes the pager's banner.
 */
package com.studio.khmer.music.debug.ui.fragments;

import androidx.fragment.app.Fragment;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentMusicBinding;
import com.studio.khmer.music.debug.ui.activities.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.ui.adapter.PagerAdapter;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MusicFragment extends BaseFragment<FragmentMusicBinding> {
    public static MusicFragment newInstance() {
        return new MusicFragment();
    }

    /**
     * Order must match fragments: index 0 is most listened, 1 is mix, 2 is old.
     */
    private List<Integer> tabTitles = new ArrayList<>(Arrays.asList(
            R.string.most_listen,
            R.string.mix_song,
            R.string.old_song
    ));

    private PagerAdapter pagerAdapter = null;
    private List<Fragment> fragments = null;

    private void initFragments() {
        fragments = new ArrayList<>();

        // Reuse pages the pager adapter has already restored
        ListSongRealmFragment listMostListen = (ListSongRealmFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        ListSongFragment listMix = (ListSongFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":1");
        ListSongFragment listOld = (ListSongFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":2");

        // Pages not found by tag are created fresh. The number after the last colon in each tag is
        // the position that page is added at below, so the lookups and the add order must change
        // together.
        if (listMostListen == null) {
            listMostListen = ListSongRealmFragment.newInstance("PAGE_MOST_LISTEN_SONG");
        }

        if (listMix == null) {
            listMix = ListSongFragment.newInstance("PAGE_MIX_SONG");
        }

        if (listOld == null) {
            listOld = ListSongFragment.newInstance("PAGE_OLD_SONG");
        }

        fragments.add(listMostListen);
        fragments.add(listMix);
        fragments.add(listOld);
    }

    /**
     * position indexes fragments, 0 to 2, and this needs the binding that the pager lives in.
     */
    public void setCurrentPage(int position) {
        this.binding.pager.getViewPager().setCurrentItem(position);
    }

    @Override
    public void initFragment() {
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.music);
    }

    @Override
    public void initData() {
        initFragments();

        binding.toolbar.appBarLayout.setElevated(false);
        pagerAdapter = new PagerAdapter(getContext(), getChildFragmentManager(), fragments, tabTitles);
        binding.pager.getViewPager().setCurrentItem(1);
        binding.pager.getViewPager().setAdapter(pagerAdapter);
        // Opens on index 1, the mix tab, once the adapter supplies the pages.
        binding.pager.getViewPager().setCurrentItem(1);
        // A limit equal to the page count, 3, keeps every page alive instead of letting the pager
        // destroy distant ones.
        binding.pager.getViewPager().setOffscreenPageLimit(fragments.size());
        binding.pager.getTabLayout().setupWithViewPager(binding.pager.getViewPager());

        binding.pager.getViewPager().addOnPageChangeListener(new MusicPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug("LOG >> onResume");
        setFragment(this);
        setSecondDrawerState(true);
        if (getActivity() instanceof MainActivity) {
            // Only inside MainActivity, and only while the parent fragment manager holds two
            // fragments or fewer, is showTab(0, false) called on the bottom navigation.
            if (getFragmentManager().getFragments().size() <= 2) {
                ((MainActivity) getActivity()).getBottomNavigation().showTab(0, false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageEventBus(TargetMessageEventBus evenBus) {
        binding.pager.getBanner().updateBanner();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_music;
    }
}
