/*
 * Lists other apps taken from the shared home data held by MyApplication. initData fills the view
 * once if that data is already loaded. Each HomeDataEventBus event hands the event and the current
 * list to the view, so data that arrives later still reaches the screen.
 */
package com.studio.khmer.music.debug.ui.fragments;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.databinding.FragmentNewAppBinding;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAppFragment extends BaseFragment<FragmentNewAppBinding> {

    public static NewAppFragment newInstance() {
        NewAppFragment fragment = new NewAppFragment();
        return fragment;
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Other app");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.other_apps);
    }

    @Override
    public void initData() {
        binding.toolbar.appBarLayout.setElevated(true);
        // Home data can still be null at this point; the view then stays unfilled until a
        // HomeDataEventBus event arrives with the data loaded.
        if (MyApplication.getHome() != null) {
            binding.newAppView.setupAdapter(getHostActivity(), MyApplication.getHome().getOtherApps());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_app;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(HomeDataEventBus evenBus) {
        Log.debug("LOG >> EvenBus : " + evenBus);
        // Same null guard as in initData. Here the event itself is passed in place of
        // getHostActivity().
        if (MyApplication.getHome() != null) {
            binding.newAppView.onEventBus(evenBus, MyApplication.getHome().getOtherApps());
        }
    }
}
