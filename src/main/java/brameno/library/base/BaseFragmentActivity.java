/*
 * Base activity that hosts swappable fragments in a contentFragment container, wires the optional
 * drawer, navigation views and ad slot found in the subclass layout, and routes the back key.
 * Subclasses set their layout through setContentBinding, which runs initViews so the banner,
 * drawer and navigation views exist before use. replaceFragment then swaps fragments onto the back
 * stack, and onBackPressed closes drawers, removes tagged fragments or exits on a second press.
 * Interstitial and reward video controllers are built in onCreate from the stored ad settings and
 * follow the activity's pause, resume, save, restore and destroy callbacks.
 */
package brameno.library.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.LayoutInflaterCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.mikepenz.iconics.context.IconicsContextWrapper;
import com.mikepenz.iconics.context.IconicsLayoutInflater2;

import es.dmoral.toasty.Toasty;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.BuildConfig;
import brameno.library.R;
import brameno.library.ad.controller.BannerController;
import brameno.library.ad.controller.InterstitialController;
import brameno.library.ad.controller.RewardVideoController;
import brameno.library.ad.model.AdConfigure;
import brameno.library.ad.util.AdConfigUtil;
import brameno.library.ui.MainNavigationView;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public abstract class BaseFragmentActivity extends BaseEventBusActivity {
    /**
     * Not assigned in this class; onBackPressed only does its fragment handling once a subclass or
     * caller has set it, otherwise back falls through to the parent behavior.
     */
    public Fragment currentFragment = null;
    /**
     * Tag given by the shorter replaceFragment overloads; onBackPressed looks this tag up first
     * and removes that fragment.
     */
    protected final String myFragmentTag = "MY_FRG";
    protected final String homeFragmentTag = "HOME_FRAGMENT";
    protected CompositeDisposable disposables ;
    /**
     * Static, so it is shared by every instance of this class; replaceFragment updates it only
     * after a commit that did not throw.
     */
    public static String currentPage = "PAGE_UNKNOWN";
    /**
     * Private and never reassigned here, so a banner is built whenever the layout has layoutAd.
     */
    private boolean showBannerAd = true;
    /**
     * Read once in onCreate when the interstitial controller is built, so setShowInterstitialAd
     * only takes effect if it runs before that.
     */
    private boolean showInterstitialAd = false;
    private boolean showRewardVideoAd = false;
    /**
     * When true, each replaceFragment that commits refreshes the existing banner.
     */
    private boolean reloadBanner = false;

    private AdConfigure adConfigure = null;
    private DrawerLayout drawerLayout = null;
    private MainNavigationView leftNavigationView = null;
    private MainNavigationView rightNavigationView = null;
    private FrameLayout adLayout = null;
    private FrameLayout contentFragmentLayout = null;
    private BannerController bannerController = null;
    private InterstitialController interstitialController = null;
    private RewardVideoController rewardVideoController = null;
    /**
     * Time in ms of the last back press seen by exitOnDoubleBackPress; it starts at 0, so the
     * first press never exits.
     */
    private long lastBackPressTime;

    /**
     * Manually resumes the fragment tagged HOME_FRAGMENT when the back stack holds at most one
     * entry, which is the state reached after a removal brings the user back to the home fragment.
     */
    private void findAndResumeHomeFragment() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            // ไม่ทำงาน
        } else {
            // ทำงาน เพราะว่ามันจะกลับมาที่หน้า Home
            Fragment homeFragment = fm.findFragmentByTag("HOME_FRAGMENT");
            if (homeFragment != null) {
                homeFragment.onResume();
            }

        }
    }

    /**
     * Runs the parent's back handling rather than this class's override, so it does not recurse
     * into onBackPressed, then removes the given fragment in its own transaction. A failure in the
     * parent's back handling is only logged and does not stop the removal. commitAllowingStateLoss
     * lets the removal run even after state was saved, but it is then not part of that saved
     * state.
     */
    protected void removeFragment(FragmentManager fm, Fragment fragment) {
        try {
            super.onBackPressed();
        } catch (Exception ex) {
            Log.error(ex.toString());
        }
        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
    }


    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context for Iconics; this pairs with the inflater factory installed in
        // onCreate.
        super.attachBaseContext(IconicsContextWrapper.wrap(base));
    }

    public void setReloadBanner(boolean reloadBanner) {
        this.reloadBanner = reloadBanner;
    }

    public void setShowInterstitialAd(boolean showInterstitialAd) {
        this.showInterstitialAd = showInterstitialAd;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.debug("LOG >> Class : " + this.getClass().getSimpleName() + "   requestCode : " + requestCode + "   resultCode : " + resultCode);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Results are forwarded only to a fragment tagged donationsFragment; other fragments do
        // not receive them from here.
        Fragment frag = fragmentManager.findFragmentByTag("donationsFragment");
        if (frag != null) {
            frag.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        // Order matters: an open start drawer is closed first, then an open end drawer, and only
        // when both are closed does back act on fragments.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.END)){
            drawerLayout.closeDrawer(Gravity.END);
        }else if (currentFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();

            Fragment frag = fragmentManager.findFragmentByTag("donationsFragment");
            Fragment myFragment = fragmentManager.findFragmentByTag(myFragmentTag);

            Log.error("[baseFragment]" + myFragment);
            // A fragment under myFragmentTag takes priority over the donations fragment; either
            // one is removed and home is resumed instead of leaving the activity.
            if (myFragment != null) {
                removeFragment(fragmentManager, myFragment);
                findAndResumeHomeFragment();
            }
            else if (frag != null) {
                removeFragment(fragmentManager, frag);
                findAndResumeHomeFragment();
            } else if (getClass().getSimpleName().equals("MainActivity") || getClass().getSimpleName().equals("MainFragmentActivity")) {
                exitOnDoubleBackPress();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Iconics inflater factory has to be set before super.onCreate, because a
        // LayoutInflater takes only one factory and setting another after AppCompat has installed
        // its own would fail.
        LayoutInflaterCompat.setFactory2(getLayoutInflater(), new IconicsLayoutInflater2(getDelegate()));
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Created fresh on each onCreate; onStop clears it but keeps it usable.
        disposables = new CompositeDisposable();

        // Ad and full-screen settings come from the application's stored settings, so
        // MyApplication.onCreate must already have run.
        adConfigure = MyApplication.getSettings().getAdConfigure();

        ApplicationUtil.setFullScreen(getActivity(), MyApplication.getSettings().isAppShowFullScreen());
        AdConfigUtil.initializeAds(this, adConfigure);
        // Both show flags are passed by value here, so later changes to the fields do not reach
        // the controllers.
        interstitialController = InterstitialController.newInstance(BaseFragmentActivity.this, adConfigure, showInterstitialAd);
        rewardVideoController = RewardVideoController.newInstance(BaseFragmentActivity.this, adConfigure, showRewardVideoAd);
    }


    @Override
    protected void onDestroy() {
        Log.debug("onDestory");
        // The banner controller only exists if initViews found layoutAd, so each controller is
        // null-checked and destroyed before super.onDestroy.
        if (interstitialController != null) {
            interstitialController.destroy();
        }
        if (bannerController != null) {
            bannerController.destroy();
        }
        if (rewardVideoController != null) {
            rewardVideoController.destroy();
        }

        ApplicationUtil.updateWindow(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // The menu key is consumed whenever the activity has a drawer: it tries to close the start
        // drawer and returns true even when no drawer is attached on that side.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (drawerLayout != null) {
                try {
                    drawerLayout.closeDrawer(Gravity.START);
                } catch (IllegalArgumentException ex) {
                    // no drawer view found with this gravity
                }
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Log.debug("[onOptionsItemSelected]");
        switch (item.getItemId()) {
            // The up button runs the parent's back handling directly, skipping this class's drawer
            // and fragment logic, and the item still goes on to super for the returned result.
            case android.R.id.home:
                ApplicationUtil.updateWindow(this);
                super.onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (rewardVideoController != null) {
            rewardVideoController.pause();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Hands the saved bundle to the interstitial controller before the parent restores its own
        // state; the matching save happens in onSaveInstanceState.
        if (interstitialController != null) {
            interstitialController.onCreate(savedInstanceState);
        }
        super.onRestoreInstanceState(savedInstanceState);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The reward video is paused in onPause and resumed here; updateWindow runs on every
        // resume.
        if (rewardVideoController != null) {
            rewardVideoController.resume();
        }
        ApplicationUtil.updateWindow(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (interstitialController != null) {
            interstitialController.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (disposables != null){
            // clear disposes the current subscriptions but, unlike dispose, lets the same
            // container accept new ones after the activity restarts.
            disposables.clear();
        }
    }

    protected void exitOnDoubleBackPress() {
        // Worked case: a press at 10000 ms with lastBackPressTime 0 gives 2000 > 10000, which is
        // false, so the toast shows; a second press at 11500 gives 12000 > 11500 and finishes. The
        // time is recorded on every press, so a press at 12500 would start a new window instead.
        if (lastBackPressTime + DateUtils.SECOND_IN_MILLIS * 2 > System.currentTimeMillis()) {
            finish();
        } else {
            Toasty.normal(context, getString(R.string.backPressedAgainToClose), Toast.LENGTH_SHORT).show();
        }
        lastBackPressTime = System.currentTimeMillis();
    }


    public void clearAllBackStack(){
        FragmentManager fm = getSupportFragmentManager();
        // The count is read once; popBackStack with an id only queues the pop, so the entries and
        // their indices stay in place for the whole loop.
        int backStackSize = fm.getBackStackEntryCount();
        if (BuildConfig.DEBUG) {
            Log.debug("[clearAllBackStack][backStackSize]" + backStackSize);
        }
        for (int i = 0; i < backStackSize; i++) {
            try {
                // POP_BACK_STACK_INCLUSIVE also pops the entry with that id, not only those above
                // it; an IllegalStateException from one pop is ignored so the remaining pops are
                // still queued.
                fm.popBackStack(fm.getBackStackEntryAt(i).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } catch (IllegalStateException ignored) {
            }
        }
    }

    public Activity getActivity() {
        return this;
    }

    public AdConfigure getAdConfigure() {
        return adConfigure;
    }


    public BannerController getBannerController() {
        return bannerController;
    }

    public InterstitialController getInterstitialController() {
        return interstitialController;
    }


    public MainNavigationView getLeftNavigationView() {
        return leftNavigationView;
    }

    public MainNavigationView getRightNavigationView() {
        return rightNavigationView;
    }

    /**
     * Every view is optional: each is looked up by id and stays null if the layout lacks it. This
     * must run after the content view is set; setContentBinding does this, but a subclass that
     * calls setContentView itself has to call initViews too.
     */
    public void initViews() {

        //----------- Banner ------------
        if (findViewById(R.id.layoutAd) != null && showBannerAd) {
            adLayout = findViewById(R.id.layoutAd);
            bannerController = new BannerController(context, adLayout, adConfigure);
        }

        //----------- Navigation + Drawer ------------
        if (findViewById(R.id.drawer_layout) != null) {
            // Looked up before the navigation views so they can be attached to it; if the layout
            // has no drawer, they are given null.
            drawerLayout = findViewById(R.id.drawer_layout);
        }
        if (findViewById(R.id.nav_view_right) != null) {
            rightNavigationView = findViewById(R.id.nav_view_right);
            rightNavigationView.attachDrawer(this, drawerLayout);
            rightNavigationView.refreshAds();
        }
        if (findViewById(R.id.nav_view_left) != null) {
            leftNavigationView = findViewById(R.id.nav_view_left);
            leftNavigationView.attachDrawer(this, drawerLayout);
            leftNavigationView.refreshAds();
        }

        //----------- Content Fragment ------------
        if (findViewById(R.id.contentFragment) != null) {
            contentFragmentLayout = findViewById(R.id.contentFragment);
        }

    }

    /**
     * Inflates the layout through data binding, sets it as the content view and returns the
     * generated binding typed as T, after initViews has found the optional views.
     */
    public <T extends ViewDataBinding> T setContentBinding(@LayoutRes int layoutResID) {
        T result = DataBindingUtil.setContentView(BaseFragmentActivity.this, layoutResID);
        initViews();
        return result;
    }


    /**
     * Swaps the fragment shown in contentFragment and records the swap on the back stack. With
     * goHome, the existing entries are queued for popping before this transaction commits, so the
     * new fragment ends up as the only entry. A commit that throws, for example after state was
     * saved, is logged and leaves currentPage and the banner unchanged.
     */
    public void replaceFragment(Fragment fragment, String tagName, String whatTheNewPage, boolean goHome, boolean slide) {
        Log.error("=================");
        Log.debug("[oldFragment]" + currentFragment);
        Log.debug("[newFragment]" + fragment.toString());
        Log.debug("[whatTheNewPage]" + whatTheNewPage);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();


        if (slide) {
            // Custom animations must be set before replace to apply to it; the same fade pair is
            // used for enter and exit and for the reverse on pop.
            ft.setCustomAnimations(R.anim.fade_in_quick, R.anim.fade_out_quick, R.anim.fade_in_quick, R.anim.fade_out_quick);
        }
        ft.replace(R.id.contentFragment, fragment, tagName);
        if (goHome) {
            clearAllBackStack();
        }
        try {
            // Every replacement is added to the back stack without a name, so the entry count that
            // findAndResumeHomeFragment checks grows by one per call.
            ft.addToBackStack(null);
            ft.commit();
            BaseFragmentActivity.currentPage = whatTheNewPage;
            if (getBannerController() != null && reloadBanner) {
                getBannerController().refresh();
            }
        } catch (Exception ex) {
            Log.exception(ex);
        }
    }

    /**
     * Uses myFragmentTag so that onBackPressed can find and remove the fragment.
     */
    public void replaceFragment(Fragment fragment, String whatTheNewPage, boolean goHome, boolean slide) {
        replaceFragment(fragment, myFragmentTag, whatTheNewPage, goHome, slide);
    }

    public void replaceFragment(Fragment fragment, String whatTheNewPage, boolean goHome) {
        // Same as the overload above, without the fade animations.
        replaceFragment(fragment, myFragmentTag, whatTheNewPage, goHome, false);
    }


}
