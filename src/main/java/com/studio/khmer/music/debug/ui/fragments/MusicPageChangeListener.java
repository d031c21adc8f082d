/*
 * Reports to Firebase Analytics which of the three Home tabs the user selected. It is used as a
 * ViewPager listener, and only the selection callback does anything, while the scroll callbacks
 * are empty.
 */
package com.studio.khmer.music.debug.ui.fragments;

import androidx.viewpager.widget.ViewPager;

import brameno.library.firebase.FirebaseAnalyticsUtil;

class MusicPageChangeListener implements ViewPager.OnPageChangeListener {

    final MusicFragment fragment;

    MusicPageChangeListener(MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0, 1 and 2 follow the tab order Most listen, Mix song and Old song, and any
        // other position logs nothing.
        switch (position) {
            case 0:
                FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on tab 'Most listen'");
                break;
            case 1:
                FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on tab 'Mix song'");
                break;
            case 2:
                FirebaseAnalyticsUtil.logSelectContent("Home", "Click", "Click on tab 'Old song'");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
