/*
 * Shows a searchable list of singers read through a Realm handle. Picking a singer opens that
 * singer's song page, posts an interstitial-ad event and logs the choice to analytics. When a
 * successful HomeDataEventBus arrives, initData runs again and replaces the Realm handle and the
 * adapter. When the view is destroyed, the last non-empty search text is logged.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.graphics.Typeface;
import android.text.TextUtils;

import androidx.core.content.res.ResourcesCompat;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.databinding.FragmentListSingerBinding;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;
import com.studio.khmer.music.debug.ui.adapter.SingerAdapter;

import io.realm.Realm;

import brameno.library.base.MyApplication;
import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ListSingerFragment extends BaseFragment<FragmentListSingerBinding> {

    /**
     * Replaced on every initData call, so after a home-data refresh the recycler view gets a new
     * adapter built on the new Realm handle.
     */
    private SingerAdapter adapter = null;
    private Realm realm = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_singer;
    }

    public static ListSingerFragment newInstance() {
        return new ListSingerFragment();
    }

    /**
     * singer must not be null, because its name is read for the analytics label. The song page is
     * added before the interstitial event is posted.
     */
    public void onSingerSelected(SingerRealm singer) {
        // The singer's song page is built from the SingerRealm itself.
        // ListSongRealmFragment.createForSinger stores its name as the page title and its id for
        // the later lookup.
        showFragment(ListSongRealmFragment.createForSinger(singer), "PAGE_SONG_BY_SINGER", false, true);
        EventBus.getDefault().post(new ShowInterstitialAdEventBus());

        FirebaseAnalyticsUtil.logSelectContent("Singer", "Select", Label.selectSinger(singer.getName()));
    }

    @Override
    public void initFragment() {
        FirebaseAnalyticsUtil.logScreenView(getActivity(), "Singer");
    }

    @Override
    protected void initViews() {
        bindToolbar();
        setTitleRes(R.string.singer);
    }

    @Override
    public void initData() {
        // The font is loaded through the application context and applied only to the search bar,
        // not to the list rows.
        Typeface typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_regular);
        binding.recyclerView.getSearchBar().setTypeface(typeface);

        // This Realm handle is passed to the adapter and kept in a field until the fragment is
        // destroyed.
        realm = openRealm(SingerRealm.class);
        adapter = new SingerAdapter(this, realm, "name", "name");
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        // This runs before super.onDestroyView(). A null or empty search text logs nothing.
        String lastSearchText = binding.recyclerView.getSearchBarText();
        if (!TextUtils.isEmpty(lastSearchText)) {
            FirebaseAnalyticsUtil.logSelectContent("Singer", "Last filter", Label.searchText(lastSearchText));
        }

        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(HomeDataEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        // Only SUCCESS has an effect. Every other type is only logged.
        switch (event.getType()) {
            case SUCCESS:
                // This rebuilds the font, the Realm handle and the adapter. The handle kept from
                // the previous call is overwritten in the realm field.
                initData();

                break;

            default:

                break;
        }
    }

}
