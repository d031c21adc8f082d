/*
 * Shows the music menu screen and announces its arrival and departure to other listeners. initData
 * registers the fragment with the default EventBus and posts a BottomMainMenuEvenBus In event.
 * onDestroyView unregisters it and posts Out. Because onCreate calls setEventBusEnabled(false),
 * these two methods must stay paired.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.Bundle;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.databinding.FragmentMenuBinding;
import com.studio.khmer.music.debug.eventbus.BottomMainMenuEvenBus;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

public class MenuFragment extends BaseFragment<FragmentMenuBinding> {
    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Menu screen");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.music);
    }

    @Override
    public void initData() {
        // EventBus throws if the same object registers twice, so initData must not run again
        // before onDestroyView has unregistered it.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new BottomMainMenuEvenBus(BottomMainMenuEvenBus.Menu.In));
        binding.menuView.setupUI(getHostActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fragment registers with the event bus itself in initData
        setEventBusEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.debug("LOG >> onResume");
        setFragment(this);
        setToolbarVisible(true);
        setBottomBarVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering first means the Out event posted next is not delivered back to this
        // fragment.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new BottomMainMenuEvenBus(BottomMainMenuEvenBus.Menu.Out));
    }
}
