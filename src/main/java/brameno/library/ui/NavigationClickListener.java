/*
 * Toolbar navigation click handler for one MainNavigationView. When the drawer indicator is off it
 * calls the activity's back press, and otherwise it toggles the drawer.
 */
package brameno.library.ui;

import android.view.View;


import brameno.library.utils.Log;

class NavigationClickListener implements View.OnClickListener {
  final MainNavigationView navigationView;

  NavigationClickListener(MainNavigationView mainNavigationView) {
    this.navigationView = mainNavigationView;
  }

  @Override
  public void onClick(View v) {
    Log.debug(v);
    Log.debug(navigationView.indicatorEnabled);
    // activity is only set through attachDrawer or setBaseFragmentActivity, which has to happen
    // before a click with the indicator off.
    if (!navigationView.indicatorEnabled) {
      navigationView.activity.onBackPressed();
    } else navigationView.toggleDrawer();
  }
}
