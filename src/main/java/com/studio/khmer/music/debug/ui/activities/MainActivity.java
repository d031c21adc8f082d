/*
 * Runs the app's main screen. On a fresh start it shows tab 0 with a MusicFragment in the content
 * container and adds a PlayerSmallFragment to the player container. Half a second after creation,
 * goToPageTask reads the extras forwarded from the splash screen and jumps to a tab, the player, a
 * link or a notification list, or replays a banner click. EventBus handlers on the main thread
 * restyle the bottom menu's centre button, refresh the new-app view when home data arrives, show
 * the interstitial ad and route banner clicks. The static handleBannerAction holds the part of
 * banner routing that PlayerActivity shares, and its empty result means the action was not handled
 * there.
 */
package com.studio.khmer.music.debug.ui.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.base.BaseActivity;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.PushResultDAO;
import com.studio.khmer.music.debug.databinding.ActivityMainBinding;
import com.studio.khmer.music.debug.eventbus.BottomMainMenuEvenBus;
import com.studio.khmer.music.debug.eventbus.HomeDataEventBus;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.services.RegisterTokenIntentService;
import com.studio.khmer.music.debug.services.TargetMessageIntentService;
import com.studio.khmer.music.debug.ui.components.BottomNavigationContainerComponent;
import com.studio.khmer.music.debug.ui.dialog.DialogRatingApp;
import com.studio.khmer.music.debug.ui.fragments.ListSingerFragment;
import com.studio.khmer.music.debug.ui.fragments.MusicFragment;
import com.studio.khmer.music.debug.ui.fragments.NewAppFragment;
import com.studio.khmer.music.debug.ui.fragments.NotificationFragment;
import com.studio.khmer.music.debug.ui.fragments.PlayerSmallFragment;
import com.studio.khmer.music.debug.ui.fragments.SearchFragment;

import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.eventbus.TargetMessageClickEventBus;
import brameno.library.eventbus.TargetMessageEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.network.model.TargetInformationBanner;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;
import brameno.library.utils.ViewUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    /**
     * Set in onCreate; onHomeDataEventBus reads it to reach the new-app view.
     */
    private ActivityMainBinding binding = null;

    /**
     * Created in onCreate from the binding; goToPageTask and onBottomMainMenuEvenBus dereference
     * it, so both rely on onCreate having run.
     */
    private BottomNavigationContainerComponent bottomNavigation = null;

    /**
     * Built with the constructing thread's looper, the main thread for an activity, so
     * goToPageTask runs on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Posted from onCreate with a 500 ms delay and removed in onDestroy, so it never runs against
     * a destroyed activity.
     */
    private Runnable goToPageTask = () -> {
        // Read from the launch intent, and onCreate posts the task even when state is restored, so
        // a recreated activity repeats the same jump.
        String page = getIntent().getStringExtra("EXTRA_GO_TO_PAGE");
        if (!TextUtils.isEmpty(page)) {

            // The same screen label goes to both Firebase Analytics and Answers; a page matching
            // no case below is logged but changes nothing.
            String screenName = Label.goToPage(page);
            FirebaseAnalyticsUtil.logSelectContent("Go to page", "Open", screenName);
            Answers.getInstance().logCustom(new CustomEvent("Go to page")
                    .putCustomAttribute("Go to page", screenName));

            // Tab indexes: playlist 4, downloaded 3, album and production share 1, old song 0; the
            // page string is passed along to the tab.
            switch (page) {
                case "PAGE_PLAYLIST":
                    bottomNavigation.showTab(4, false, page);
                    break;
                case "PAGE_DOWNLOADED":
                    bottomNavigation.showTab(3, false, page);
                    break;
                case "PAGE_ALBUM":
                case "PAGE_PRODUCTION":
                    bottomNavigation.showTab(1, false, page);
                    break;
                case "PAGE_OLD_SONG":
                    bottomNavigation.showTab(0, false, page);
                    break;
                case "PAGE_PLAYER":
                    PlayerActivity.start(context);
                    break;
                case "PAGE_NOTIFICATION_LINK":
                    // The link comes from the last stored push result, not from the intent.
                    ApplicationUtil.openLink(context, PushResultDAO.loadPushResult(context).getLink());
                    break;
                case "PAGE_NOTIFICATION_SONG":
                    // The three notification cases pass -1 instead of a tab index and differ only
                    // in the NotificationFragment argument: 0 for song, 1 for karaoke, 2 for
                    // YouTube.
                    bottomNavigation.showTab(-1, false, page);
                    replaceFragment(NotificationFragment.newInstance(0), "NOTIFICATION", true, false);
                    break;
                case "PAGE_NOTIFICATION_KARAOKE":
                    bottomNavigation.showTab(-1, false, page);
                    replaceFragment(NotificationFragment.newInstance(1), "NOTIFICATION", true, false);
                    break;
                case "PAGE_NOTIFICATION_YOUTUBE":
                    bottomNavigation.showTab(-1, false, page);
                    replaceFragment(NotificationFragment.newInstance(2), "NOTIFICATION", true, false);
                    break;
            }
        } else {
            // With no page extra, a serializable "InformationBanner" extra is fed through the same
            // handler as a bus event, so a banner carried by the intent acts like a click.
            TargetInformationBanner informationBanner = (TargetInformationBanner) getIntent().getSerializableExtra("InformationBanner");
            if (informationBanner != null) {
                onTargetMessageClickEventBus(new TargetMessageClickEventBus(informationBanner));
            }
        }
    };

    /**
     * Only turns off the interstitial controller's forced show, when a controller exists; called
     * before banner actions that move away from the current content.
     */
    private void closeDrawer() {
        if (getInterstitialController() != null) {
            getInterstitialController().setForceShow(false);
        }
    }

    /**
     * Copies every extra of the splash intent so goToPageTask can find EXTRA_GO_TO_PAGE or
     * InformationBanner. NEW_TASK with CLEAR_TASK leaves this activity alone in a fresh task, and
     * startActivity here goes through the splash screen's override, which adds its fade
     * transition.
     */
    public static void launchFromSplash(SplashScreenActivity context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (context.getIntent() != null && context.getIntent().getExtras() != null) {
            intent.putExtras(context.getIntent().getExtras());
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public BottomNavigationContainerComponent getBottomNavigation() {
        return bottomNavigation;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * In shows the enabled centre icon with a 2 dp border; Out clears the image and sets the
     * border width to 0, so the border colour is set in both cases and the width alone decides
     * whether it shows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBottomMainMenuEvenBus(BottomMainMenuEvenBus event) {
        SimpleDraweeView imageView = bottomNavigation.getBinding().imageMenu;
        RoundingParams totalRoundingParams = imageView.getHierarchy().getRoundingParams();
        // Fresco's RoundingParams setters return the same object, so roundingParams is the
        // hierarchy's own params with the new colour.
        RoundingParams roundingParams = totalRoundingParams.setBorderColor(ContextCompat.getColor(this, R.color.yellowLight));
        switch (event.getMenu()) {
            case In:
                imageView.setActualImageResource(R.mipmap.ic_central_button_enable);
                roundingParams.setBorderWidth(ViewUtils.dpToPx(this, 2));
                break;
            case Out:
                imageView.setImageURI("");
                roundingParams.setBorderWidth(0);
                break;
        }
        // Handing the params back to the hierarchy is what makes the changed border take effect.
        imageView.getHierarchy().setRoundingParams(roundingParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar(true);
        super.onCreate(savedInstanceState);

        RegisterTokenIntentService.start(context);
        Log.debug("LOG >> onCreate");

        binding = setContentBinding(R.layout.activity_main);

        bottomNavigation = new BottomNavigationContainerComponent(this, binding);

        // Only on a fresh start; after recreation the FragmentManager restores both fragments, and
        // adding them again would stack duplicates.
        if (savedInstanceState == null) {
            bottomNavigation.showTab(0, false); //first tab show
            // Kept in the inherited fragment field as well as being added under the tag
            // "HOME_FRAGMENT".
            fragment = MusicFragment.newInstance();

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.contentFragment, fragment, "HOME_FRAGMENT");
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            fragmentTransaction.commit();
        }

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.contentPlayer, PlayerSmallFragment.newInstance()).commitAllowingStateLoss();
        }

        handler.postDelayed(goToPageTask, 500);

        TargetMessageIntentService.start(getAppContext());

        DialogRatingApp.checkRatingPrompt(context);

        // Home data may not be loaded yet; onHomeDataEventBus fills the view when it arrives
        // later.
        if (MyApplication.getHome() != null) {
            binding.newAppView.setupAdapter(this, MyApplication.getHome().getNewApps());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops a still pending goToPageTask so it cannot touch views after destruction.
        handler.removeCallbacks(goToPageTask);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeDataEventBus(HomeDataEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
        if (MyApplication.getHome() != null) {
            binding.newAppView.onEventBus(event, MyApplication.getHome().getNewApps());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowInterstitialAdEventBus(ShowInterstitialAdEventBus eventBus) {
        getInterstitialController().show();
    }

    @Override
    public void trackScreen() {
        FirebaseAnalyticsUtil.logScreenView(this, "Home");
    }

    /**
     * For "app" banners handleBannerAction runs first; only when it returns an empty label are the
     * navigation actions below tried. Any non-empty label is then logged, and an unknown action
     * logs nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageClickEventBus(TargetMessageClickEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);

        TargetInformationBanner banner = event.getBanner();
        switch (banner.getType()) {
            case "app":
                banner.getValue();
                String label = handleBannerAction(this, banner);
                if (TextUtils.isEmpty(label)) {

                    switch (banner.getAction()) {
                        case "open_notification":
                            closeDrawer();
                            replaceFragment(NotificationFragment.newInstance(0), NotificationFragment.class.getSimpleName(), true, true);
                            label = "Click on notification song";
                            break;
                        case "search_singer":
                            replaceFragment(ListSingerFragment.newInstance(), ListSingerFragment.class.getSimpleName(), true, true);
                            label = "Click on singers";
                            break;
                        case "open_search":
                            replaceFragment(SearchFragment.newInstance(), "PAGE_SEARCH_SONG", false, true);
                            label = "Click on search";
                            break;
                        case "more_app":
                            closeDrawer();
                            replaceFragment(NewAppFragment.newInstance(), NewAppFragment.class.getSimpleName(), true, true);
                            label = "Click on more app";
                            break;
                    }
                } else {
                    // handleBannerAction already acted, so only the interstitial flag is reset
                    // here.
                    closeDrawer();
                }

                if (!TextUtils.isEmpty(label)) {
                    FirebaseAnalyticsUtil.logSelectContent("Information banner", "Click", label);
                    Answers.getInstance().logCustom(new CustomEvent("Information banner")
                            .putCustomAttribute("Information banner", label));
                }

                break;
            case "url":
                if (!TextUtils.isEmpty(banner.getValue())) {
                    closeDrawer();
                    String link = banner.getValue();
                    if (!link.contains("http")) {
                        link = "http://" + link;
                    }
                    Uri webpage = Uri.parse(link);
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, webpage);
                    startActivity(webIntent);

                    FirebaseAnalyticsUtil.logSelectContent("Information banner", "Click", "Click on link");
                    Answers.getInstance().logCustom(new CustomEvent("Information banner")
                            .putCustomAttribute("Information banner", "Click on link"));
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTargetMessageEventBus(TargetMessageEventBus event) {
        Log.debug("LOG >> EvenBus : " + event);
    }

    /**
     * Static so PlayerActivity can reuse it. Only "app" banners are handled: rate_app and
     * update_app both open the store page, and only new_app uses the value as a package name. Any
     * other type or action returns "".
     */
    public static String handleBannerAction(BaseActivity context, TargetInformationBanner banner) {
        String name = "";
        switch (banner.getType()) {
            case "app":
                String packageName = banner.getValue();
                switch (banner.getAction()) {
                    case "share_app":
                        Home.shareApp(context);
                        name = "Click on 'Share app to your friends'";
                        break;
                    case "rate_app":
                        ApplicationUtil.openStorePage(context);
                        name = "Click on rating 'Rate App'";
                        break;
                    case "feedback":
                        Home.openMessenger(context);
                        name = "Click on 'Feedback'";
                        break;
                    case "new_app":
                        ApplicationUtil.installApp(context, packageName);
                        name = "Click on install new app";
                        break;
                    case "update_app":
                        ApplicationUtil.openStorePage(context);
                        name = "Click on update app";
                        break;
                }
                break;
        }
        return name;
    }
}
