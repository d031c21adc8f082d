/*
 * Runs the full-screen now-playing screen, which hosts a PlayerFragment and the new-app view.
 * start() opens it with a slide-up animation and both finish() and back press slide it down. The
 * options menu opens the "more" popup or an equalizer bound to the audio session of
 * MusicService.mediaPlayer. Of banner clicks, only "app" banners are handled, through
 * MainActivity.handleBannerAction, and the navigation actions MainActivity adds are ignored here.
 */
package com.studio.khmer.music.debug.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseActivity;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.databinding.ActivityPlayerBinding;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.ui.fragments.PlayerFragment;

import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.ui.equalizer.EqualizerDialogFragment;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayerActivity extends BaseActivity {

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this activity, so a
     * newer player created before the old one is destroyed keeps its reference.
     */
    private static PlayerActivity instance = null;

    private ActivityPlayerBinding binding;

    /**
     * The context is cast to Activity for the transition, so callers must pass an Activity;
     * CLEAR_TOP clears anything above an existing player in the task instead of stacking another.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_enter_from_down, R.anim.stay);
    }

    @Override
    public void finish() {
        super.finish();

        // Exit animation paired with the slide-up enter animation set in start().
        overridePendingTransition(R.anim.stay, R.anim.slide_exit_to_down);
    }

    /**
     * Logs no screen view for this screen.
     */
    @Override
    public void trackScreen() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        overridePendingTransition(R.anim.stay, R.anim.slide_exit_to_down);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Full-screen mode is requested before super.onCreate runs.
        setFullScreen(true);

        super.onCreate(savedInstanceState);
        instance = this;

        binding = setContentBinding(R.layout.activity_player);

        // Only on a fresh start; a recreated activity gets its PlayerFragment back from the
        // FragmentManager.
        if (savedInstanceState == null) {
            fragment = PlayerFragment.newInstance();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.contentFragment, fragment);
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commitAllowingStateLoss();
        }

        // Home data may arrive later through onHomeDataEventBus.
        if (MyApplication.getHome() != null) {
            binding.newAppView.setupAdapter(this, MyApplication.getHome().getNewApps());
        }
    }

    @Override
    public void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_player, menu);

        // more menu icon
        Drawable moreIcon = new IconicsDrawable(context, Ionicons.Icon.ion_android_more_vertical)
                .color(Color.WHITE).actionBar();
        // Replaces the menu's icon with a white vertical-dots Ionicons drawable sized for the
        // action bar.
        menu.findItem(R.id.menuMore).setIcon(moreIcon);

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(HomeDataEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        if (MyApplication.getHome() != null) {
            binding.newAppView.onEventBus(event, MyApplication.getHome().getNewApps());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuMore:
                if (getMorePopup() != null) {
                    getMorePopup().show();
                }
                break;
            case R.id.menuEqualizer:
                // The equalizer is offered only while a media player exists, and is tied to its
                // audio session id so effects apply to that playback.
                if (MusicService.mediaPlayer != null) {
                    EqualizerDialogFragment.showForSession(this, MusicService.mediaPlayer.getAudioSessionId());
                }
                break;
        }
        // Always defers to the base class, so its result is returned even for items handled here.
        return super.onOptionsItemSelected(item);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAdEventBus(ShowInterstitialAdEventBus eventBus) {
        getInterstitialController().show();
    }

    /**
     * Only "app" banners are routed; a non-empty label from handleBannerAction is sent to Firebase
     * Analytics and Answers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        TargetInformationBanner banner = event.getBanner();
        switch (banner.getType()) {
            case "app":
                banner.getValue();
                String label = MainActivity.handleBannerAction(this, banner);
                if (!TextUtils.isEmpty(label) && !TextUtils.isEmpty(label)) {
                    FirebaseAnalyticsUtil.logSelectContent("Information banner", "Click", label);
                    Answers.getInstance().logCustom(new CustomEvent("Information banner")
                            .putCustomAttribute("Information banner", label));
                }
                break;
        }
    }
}
