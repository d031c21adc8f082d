/*
 * Runs the splash screen. When settings are ready it starts loading home data, schedules
 * mainNavigationTask after delayMillis and looks for a deep link, first in the intent data and
 * else as a Firebase Dynamic Link. A song id decoded from the link cancels that navigation and
 * requests the song, and onSongByDeepLinkEventBus then puts it at the front of the saved queue,
 * plays it and opens the player. Otherwise the terms text and Start button are shown: Start loads
 * home data, SUCCESS schedules navigation, and ERROR or UNKNOWN resets the button and shows an
 * error. Launcher shortcuts store EXTRA_GO_TO_PAGE, which launchFromSplash forwards to
 * MainActivity.
 */
package com.studio.khmer.music.debug.ui.activities;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.databinding.ActivitySplashscreenBinding;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;
import com.studio.khmer.music.debug.eventbus.SongByDeepLinkEventBus;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.SongPlaying;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.services.SongUpdateIntentService;
import com.studio.khmer.music.debug.services.TaskHomeIntentService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import brameno.library.base.BaseEventBusActivity;
import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.fragments.WebViewDialogFragment;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.InternetUtil;
import brameno.library.utils.Log;
import brameno.library.utils.MyBase64Utils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import shortbread.Shortcut;

public class SplashScreenActivity extends BaseEventBusActivity {

    private ActivitySplashscreenBinding binding = null;

    private Handler handler = new Handler();

    /**
     * Navigation delay in milliseconds; every shown assignment uses 1000.
     */
    private int delayMillis = 1000;

    /**
     * Closes the splash first and opens MainActivity only while the splash is resumed, so a splash
     * sent to the background just finishes.
     */
    private Runnable mainNavigationTask = () -> {
        finish();
        if (isResumed) {
            MainActivity.launchFromSplash(this);
        }
    };

    /**
     * True when the activity was opened with a data URI, which makes onCreate skip the dynamic
     * link lookup.
     */
    private boolean handleIntentData() {
        Uri data = getIntent().getData();
        if (data != null) {
            handleDeepLink(data);
            return true;
        }
        return false;
    }

    private void handleDeepLink(@NonNull Uri deepLink) {
        Log.debug("LOG >> deeplink >> " + deepLink);

        // the song id in the last path segment is decoded twice
        String base64Processing = deepLink.getLastPathSegment();
        base64Processing = MyBase64Utils.decode(base64Processing);
        base64Processing = MyBase64Utils.decode(base64Processing);

        // An empty decode leaves the navigation timer running, so the app simply continues to
        // MainActivity.
        if (!TextUtils.isEmpty(base64Processing)) {

            // Cancelling the timer keeps the splash up until the song request answers through
            // onSongByDeepLinkEventBus.
            handler.removeCallbacks(mainNavigationTask);

            SongUpdateIntentService.start(context, new ArrayList<>(Arrays.asList(String.valueOf(base64Processing))), SplashScreenActivity.class.getSimpleName());
        }
    }

    private void checkDynamicLink() {

        // Listeners are registered with this activity, so Play services drops them once it stops.
        // A failure is only logged and normal navigation goes on.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(getIntent())
                .addOnSuccessListener(this, (data) -> {
                    Uri deepLink = null;
                    if (data != null) {
                        deepLink = data.getLink();
                    }

                    if (deepLink != null) {
                        handleDeepLink(deepLink);
                    }
                })
                .addOnFailureListener(this, e -> {
                    Log.debug("getDynamicLink:onFailure : " + e.toString());
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        android.util.Log.w(SplashScreenActivity.class.getSimpleName(), "ScreenSize : " + getString(R.string.test_screen));

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splashscreen);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("EXTRA_GO_TO_PAGE"))) {
            delayMillis = 1000;
        }

        // When settings report ready, the bottom terms layout is hidden and the flow continues
        // without waiting for Start.
        if (MyApplication.getSettings().isReady()) {

            binding.layoutBottom.setVisibility(View.GONE);

            TaskHomeIntentService.start(context);
            // Removing before posting keeps at most one pending navigation when this and the
            // home-data success both schedule it.
            handler.removeCallbacks(mainNavigationTask);
            handler.postDelayed(mainNavigationTask, delayMillis);
            if (!handleIntentData()) {
                checkDynamicLink();
            }
        }

        binding.txtDesc.setText(getString(R.string.term_desc, getString(R.string.app_name)));
        // ORs in the underline flag so the button's existing paint flags are kept.
        binding.btnTermsService.setPaintFlags(binding.btnTermsService.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.btnTermsService.setOnClickListener((view) -> {
            if (ApplicationUtil.isOnline(this)) {
                WebViewDialogFragment.show(getSupportFragmentManager(), getString(R.string.terms_of_service), getString(R.string.url_term));
                FirebaseAnalyticsUtil.logSelectContent("Splash screen", "Click", "Click on 'Term of service'");
            } else {
                InternetUtil.showNoInternet(this);
            }
        });
        binding.btnStart.setOnClickListener(view -> {
            if (ApplicationUtil.isOnline(context)) {
                // The terms button stays disabled while loading; onHomeDataEventBus enables it
                // again on ERROR or UNKNOWN.
                binding.btnTermsService.setEnabled(false);
                binding.txtError.setVisibility(View.INVISIBLE);
                binding.btnStart.startLoading();
                TaskHomeIntentService.start(context);
                FirebaseAnalyticsUtil.logSelectContent("Splash screen", "Click", "Click on 'Start'");
            } else {
                InternetUtil.showNoInternet(context);
            }
        });

        MyApplication.subscribeTopics();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        binding.btnStart.stopLoading();
        // A pending navigation is dropped so a destroyed splash cannot launch MainActivity.
        handler.removeCallbacks(mainNavigationTask);
    }

    @Override
    public void trackScreen() {
        FirebaseAnalyticsUtil.logScreenView(this, "Splash screen");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(HomeDataEventBus event) {
        Log.debug("LOG >> EvenBus : " + event.getType());
        switch (event.getType()) {
            case SUCCESS:
                // Each success restarts the full delay from now.
                handler.removeCallbacks(mainNavigationTask);
                handler.postDelayed(mainNavigationTask, delayMillis);
                break;
            case UNKNOWN:
            case ERROR:
                binding.btnStart.resetState();
                binding.btnTermsService.setEnabled(true);
                binding.txtError.setVisibility(View.VISIBLE);
                binding.txtError.setText(R.string.request_error);
                break;
        }
    }

    @Override
    protected void onPause() {
        // The shimmer runs only between onResume and onPause.
        binding.shimmerContainer.stopShimmer();

        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

        binding.shimmerContainer.startShimmer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSongByDeepLinkEventBus(SongByDeepLinkEventBus eventBus) {
        Log.debug("LOG >> EvenBus : " + eventBus);
        switch (eventBus.getType()) {
            case SUCCESS:
                // Navigation was cancelled when the deep link was found, so an empty or null
                // result closes the splash without opening MainActivity; ERROR below does the
                // same.
                if (eventBus.getSongs() == null || eventBus.getSongs().size() == 0) {
                    finish();
                } else {

                    Song responseSong = eventBus.getSongs().get(0);

                    // play the response song
                    SongPlaying songPlaying = SongPlaying.loadState(context);
                    // Every queued copy of the song, matched by id, is removed so it ends up once,
                    // at the front; for a queue B, A, C and response A the queue becomes A, B, C
                    // at position 0.
                    Iterator<Song> iterator = songPlaying.getSongList().iterator();
                    while (iterator.hasNext()) {
                        Song song = iterator.next();
                        if (song.getId() == responseSong.getId()) {
                            iterator.remove();
                        }
                    }


                    songPlaying.getSongList().add(0, responseSong);
                    songPlaying.setPosition(0);
                    songPlaying.setFromPage("PAGE_DEEP_LINK");

                    songPlaying.save(context);
                    PlayerHelper.playTrack(context);

                    PlayerActivity.start(context);

                    FirebaseAnalyticsUtil.logSelectContent("Dynamic link", "Click", "Click on dynamic link");
                }
                break;
            case ERROR:
                finish();
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.fade_in_quick, R.anim.fade_out_quick);
    }

    /**
     * The page goes into this activity's own intent because launchFromSplash copies its extras;
     * home loading and the timer are then restarted.
     */
    private void goToPage(String page) {
        getIntent().putExtra("EXTRA_GO_TO_PAGE", page);
        delayMillis = 1000;
        TaskHomeIntentService.start(context);
        handler.removeCallbacks(mainNavigationTask);
        handler.postDelayed(mainNavigationTask, delayMillis);
    }

    /**
     * Shortbread builds a launcher shortcut from this id, label and icon that calls the method;
     * the other three shortcuts below work the same way with their own page.
     */
    @Shortcut(id = "album", shortLabelRes = R.string.album, icon = R.mipmap.ic_shortcut_album)
    public void openAlbum() {
        goToPage("PAGE_ALBUM");
    }

    @Shortcut(id = "downloaded", shortLabelRes = R.string.downloaded, icon = R.mipmap.ic_shortcut_downloaded)
    public void openDownloaded() {
        goToPage("PAGE_DOWNLOADED");
    }

    @Shortcut(id = "old_song", shortLabelRes = R.string.old_song, icon = R.mipmap.ic_shortcut_old_song)
    public void openOldSong() {
        goToPage("PAGE_OLD_SONG");
    }

    @Shortcut(id = "playlist", shortLabelRes = R.string.playlist, icon = R.mipmap.ic_shortcut_playlist)
    public void openPlaylist() {
        goToPage("PAGE_PLAYLIST");
    }
}
