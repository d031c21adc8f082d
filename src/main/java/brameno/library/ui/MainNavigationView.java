/*
 * Navigation drawer view that drives its DrawerLayout and picks the drawer edge from its own view
 * id: the right-hand id uses END and any other id uses START. attachDrawer stores the activity and
 * the DrawerLayout and creates the ActionBarDrawerToggle, so it has to run before the open, close,
 * toggle and setDrawerState calls. setToolbar sends toolbar navigation clicks to a
 * NavigationClickListener, which reads indicatorEnabled to decide between toggling the drawer and
 * going back. Choosing a menu item closes the drawer.
 */
package brameno.library.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import brameno.library.R;
import brameno.library.ad.controller.LayoutAdController;
import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.Log;

public abstract class MainNavigationView extends NavigationView
    implements NavigationView.OnNavigationItemSelectedListener {
  private DrawerLayout drawer = null;
  protected BaseFragmentActivity activity;
  private ActionBarDrawerToggle drawerToggle = null;
  /**
   * Package-private so NavigationClickListener can read it. setDrawerState keeps it in step with
   * the lock mode.
   */
  boolean indicatorEnabled = true;
  /**
   * Created when the view is built and tied to this view. It takes effect only once setToolbar
   * installs it.
   */
  private OnClickListener navigationClickListener = new NavigationClickListener(this);

  public MainNavigationView(Context context) {
    super(context);
  }

  public MainNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MainNavigationView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * Checks the same edge that openDrawer and closeDrawer use, so toggleDrawer acts on this view's
   * own side.
   */
  private boolean isDrawerOpen() {
    return drawer.isDrawerOpen(
        getId() == R.id.nav_view_right ? GravityCompat.END : GravityCompat.START);
  }

  public void openDrawer() {
    // The keyboard is hidden before the drawer slides over the content.
    ApplicationUtil.hideKeyboard(activity);
    if (getId() == R.id.nav_view_right) {
      drawer.openDrawer(GravityCompat.END);
    } else {
      drawer.openDrawer(GravityCompat.START);
    }
  }

  /**
   * Both known drawer ids get the same dark background. Ads load only when the layout holds
   * customLayout and the activity's ad configuration turns ads on for this view's side, so
   * activity has to be set first.
   */
  public void refreshAds() {
    if (getId() == R.id.nav_view_right) {
      this.setBackgroundResource(R.color.colorPrimaryDark);
    }

    if (getId() == R.id.nav_view_left) {
      this.setBackgroundResource(R.color.colorPrimaryDark);
    }
    Log.debug(this.findViewById(R.id.customLayout));
    if (this.findViewById(R.id.customLayout) != null) {
      View v1 = this.findViewById(R.id.layoutAd_1);
      View v2 = this.findViewById(R.id.layoutAd_2);
      if (getId() == R.id.nav_view_right && activity.getAdConfigure().isShowAdMenuRight()) {
        LayoutAdController.showAds(this.getContext(), activity.getAdConfigure(), v1, v2);
      } else if (getId() == R.id.nav_view_left && activity.getAdConfigure().isShowAdMenuLeft()) {
        LayoutAdController.showAds(this.getContext(), activity.getAdConfigure(), v1, v2);
      }
    }
  }

  public void closeDrawer() {
    ApplicationUtil.hideKeyboard(activity);
    if (getId() == R.id.nav_view_right) {
      drawer.closeDrawer(GravityCompat.END);
    } else {
      drawer.closeDrawer(GravityCompat.START);
    }
  }

  public void toggleDrawer() {
    if (isDrawerOpen()) {
      closeDrawer();
    } else {
      openDrawer();
    }
  }

  public DrawerLayout getDrawer() {
    return drawer;
  }

  public void setBaseFragmentActivity(BaseFragmentActivity baseFragmentActivity) {
    this.activity = baseFragmentActivity;
  }

  public void setDrawer(DrawerLayout drawerLayout) {
    this.drawer = drawerLayout;
  }

  /**
   * true unlocks the drawer and shows the drawer icon. false locks it closed, shows a back arrow
   * and makes toolbar clicks call back instead of toggling. drawerToggle comes from attachDrawer.
   */
  public void setDrawerState(boolean enable) {
    setIndicatorEnabled(enable);
    if (enable) {
      this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
      // The toggle is put back to the idle state before its indicator changes.
      drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
      drawerToggle.setDrawerIndicatorEnabled(true);
      drawerToggle.setHomeAsUpIndicator(R.mipmap.ic_drawer);
      // syncState redraws the indicator so the new icon shows right away.
      drawerToggle.syncState();
    } else {
      this.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
      drawerToggle.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
      drawerToggle.setDrawerIndicatorEnabled(false);
      drawerToggle.setHomeAsUpIndicator(R.drawable.abc_ic_ab_back_mtrl_am_alpha);
      drawerToggle.syncState();
    }
  }

  public void setIndicatorEnabled(boolean indicatorEnabled) {
    this.indicatorEnabled = indicatorEnabled;
  }

  public void setToolbar(Toolbar toolbar) {
    if (toolbar != null) toolbar.setNavigationOnClickListener(navigationClickListener);
  }

  public void attachDrawer(BaseFragmentActivity activity, DrawerLayout drawerLayout) {
    // A null toolbar means the toggle installs no click handler of its own, so setToolbar's
    // listener handles clicks. The app label is used for both the open and the close description.
    drawerToggle =
        new ActionBarDrawerToggle(
            activity,
            drawerLayout,
            null,
            activity.getApplicationInfo().labelRes,
            activity.getApplicationInfo().labelRes);
    this.setFitsSystemWindows(false);
    this.setBaseFragmentActivity(activity);
    // Registering the toggle as a drawer listener lets its indicator follow the drawer as it
    // slides.
    drawerLayout.addDrawerListener(drawerToggle);
    drawerToggle.syncState();
    this.setDrawer(drawerLayout);
    this.setNavigationItemSelectedListener(this);
  }

  /**
   * Returning true shows the chosen item as selected while the drawer closes.
   */
  @Override
  public boolean onNavigationItemSelected(MenuItem item) {
    this.closeDrawer();
    return true;
  }
}
