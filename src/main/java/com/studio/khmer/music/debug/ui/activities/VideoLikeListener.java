/*
 * Keeps the favorite store in step with the like button on the video player: a like adds the
 * activity's current video, an unlike removes it, and each logs an analytics event.
 */
package com.studio.khmer.music.debug.ui.activities;

import com.like.LikeButton;
import com.like.OnLikeListener;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

class VideoLikeListener implements OnLikeListener {
    final VideoPlayerActivity activity;

    VideoLikeListener(VideoPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void liked(LikeButton likeButton) {
        // Both fields stay null until the activity's setup runs; in that case the store is
        // skipped, but the event below is still logged.
        if (activity.favoriteDAO != null && activity.currentVideo != null)
            activity.favoriteDAO.add(activity.currentVideo);

        Log.debug("LOG >> liked()");

        FirebaseAnalyticsUtil.logSelectContent("Play videos", "Click", "Click on favorite button - Favorited");
    }

    @Override
    public void unLiked(LikeButton likeButton) {
        Log.debug("LOG >> unLiked()");
        if (activity.favoriteDAO != null && activity.currentVideo != null)
            activity.favoriteDAO.remove(activity.currentVideo);

        FirebaseAnalyticsUtil.logSelectContent("Play videos", "Click", "Click on favorite button - unfavorited");
    }
}
