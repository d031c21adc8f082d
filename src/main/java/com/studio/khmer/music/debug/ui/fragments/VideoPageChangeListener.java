/*
 * Logs a Firebase Analytics select-content event when the video pager changes page: position 0
 * records favorite videos and position 1 records recent videos.
 */
package com.studio.khmer.music.debug.ui.fragments;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.listener.MyOnPageChangeListener;

class VideoPageChangeListener extends MyOnPageChangeListener {
    final VideoFragment videoFragment;

    VideoPageChangeListener(VideoFragment videoFragment) {
        this.videoFragment = videoFragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions other than 0 and 1 log nothing.
        switch (position) {
            case 0: {
                FirebaseAnalyticsUtil.logSelectContent("Video", "Click", "Favorite videos");
                break;
            }
            case 1: {
                FirebaseAnalyticsUtil.logSelectContent("Video", "Click", "Recent videos");
                break;
            }
        }
    }
}
