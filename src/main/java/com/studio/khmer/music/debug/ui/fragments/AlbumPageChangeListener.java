/*
 * Sends an analytics event whenever the album pager settles on a new tab. The pager calls
 * onPageSelected with the new index: index 0 is logged as the 'Album' tab, index 1 as the
 * 'Production' tab, and any other index logs nothing. The scroll callbacks do nothing.
 */
package com.studio.khmer.music.debug.ui.fragments;

import androidx.viewpager.widget.ViewPager;

import brameno.library.firebase.FirebaseAnalyticsUtil;

class AlbumPageChangeListener implements ViewPager.OnPageChangeListener {
    /**
     * Held from construction but not read by any method here.
     */
    final AlbumFragment albumFragment;

    AlbumPageChangeListener(AlbumFragment albumFragment) {
        this.albumFragment = albumFragment;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int page) {
        switch (page) {
            case 0:
                FirebaseAnalyticsUtil.logSelectContent("Album", "Click", "Click on tab 'Album'");
                break;
            case 1:
                FirebaseAnalyticsUtil.logSelectContent("Album", "Click", "Click on tab 'Production'");
                break;
        }
    }
}
