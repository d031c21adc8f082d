/*
 * Logs to Firebase Analytics which of the three Notification tabs was selected, and keeps the
 * fragment's title in step with the pager. The title is read back from the pager's current item on
 * every scroll state change, not from the selected position, so it matches the page where a drag
 * finally settles.
 */
package com.studio.khmer.music.debug.ui.fragments;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.listener.MyOnPageChangeListener;

class NotificationPageChangeListener extends MyOnPageChangeListener {

    final NotificationFragment fragment;

    NotificationPageChangeListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 follow the tab order Music, Karaoke and Video, and any other
        // position logs nothing.
        switch (position) {
            case 0:
                FirebaseAnalyticsUtil.logSelectContent("Notification", "Click", "Click on tab 'Music'");
                break;
            case 1:
                FirebaseAnalyticsUtil.logSelectContent("Notification", "Click", "Click on tab 'Karaoke'");
                break;
            case 2:
                FirebaseAnalyticsUtil.logSelectContent("Notification", "Click", "Click on tab 'Video'");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Shows the title of the page the pager is on after every scroll state change.
        fragment.updateTitle(fragment.binding.pager.getViewPager().getCurrentItem());
    }
}
