/*
 * Binds one video row and routes its taps. Inside a VideoPlayerActivity the video plays in place;
 * anywhere else a new player starts with a playlist that the VideoAdapter builds from this video.
 * The adapter also decides the highlight, since its current video gets the highlight color. When a
 * fragment is present, the tap is logged under an analytics category picked from the fragment's
 * page name.
 */
package com.studio.khmer.music.debug.ui.adapter.holder;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.analytics.Label;
import com.studio.khmer.music.debug.databinding.ItemVideoBinding;
import com.studio.khmer.music.debug.ui.activities.VideoPlayerActivity;
import com.studio.khmer.music.debug.ui.adapter.VideoAdapter;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.base.BaseFragment;
import brameno.library.base.BaseViewHolder;
import brameno.library.firebase.FirebaseAnalyticsUtil;

import youtube.model.VideoItem;
import youtube.utils.YouTubeDurationUtils;

public class VideoHolder extends BaseViewHolder<BaseFragment, ItemVideoBinding, VideoItem> {

    /**
     * Every bind needs it, to find the current video and to build the playlist, and setItem reads
     * it without a null check, so a holder must have one before binding.
     */
    private VideoAdapter adapter;

    /**
     * Used when rows sit directly in an activity rather than in a fragment.
     */
    public VideoHolder(AppCompatActivity activity, VideoAdapter adapter, ItemVideoBinding binding) {
        super(activity, binding);
        setAdapter(adapter);
    }

    /**
     * Takes the app's own BaseFragment, unlike the brameno type the class is declared with.
     */
    public VideoHolder(com.studio.khmer.music.debug.base.BaseFragment fragment, VideoAdapter adapter, ItemVideoBinding binding) {
        super(fragment, binding);
        setAdapter(adapter);
    }

    public void setAdapter(VideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void setItem(VideoItem video) {
        super.setItem(video);

        // Compared with equals, so the highlight follows VideoItem's own equality rather than
        // object identity.
        if(adapter.getCurrentVideo() != null && adapter.getCurrentVideo().equals(video)) {
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.yellowLight));
        } else {
            binding.txtTitle.setTextColor(ContextCompat.getColor(context, R.color.colorNavigationText));
        }

        binding.btnMore.setIcon(IconsHelper.moreVertIcon());
        binding.txtTitle.setText(video.getTitle());
        binding.imageThumnail.setImageURI(video.getThumbnail().getHighUrl());

        // An empty duration from the content detail hides the label with GONE; getThumbnail and
        // getContentDetail must be non-null.
        if(!TextUtils.isEmpty(video.getContentDetail().getDuration())) {
            binding.txtDuration.setText(YouTubeDurationUtils.formatDuration(video.getContentDetail().getDuration()));
            binding.txtDuration.setVisibility(View.VISIBLE);
        } else {
            binding.txtDuration.setVisibility(View.GONE);
        }

        binding.getRoot().setOnClickListener(view -> {
            // The in-player branch also logs a fixed "Play videos" event, and the page-based
            // logging below runs after either branch.
            if(context instanceof VideoPlayerActivity) {
                ((VideoPlayerActivity)context).playVideo(video);
                FirebaseAnalyticsUtil.logSelectContent("Play videos", "Select", Label.selectVideo(video.getTitle(), video.getVideoId()));
            }else {
                VideoPlayerActivity.start(context, adapter.buildPlaylistFrom(video));
            }

            // the analytics category depends on the page the video was picked from
            if(fragment !=null && !TextUtils.isEmpty(fragment.getPageNameOrDefault())) {
                // Page names that match no case log nothing; for example, a page named
                // PAGE_RECENT_VIDEO logs under "Recent videos".
                switch (fragment.getPageNameOrDefault()) {
                    case "PAGE_SEARCH_VIDEO":
                        FirebaseAnalyticsUtil.logSelectContent("Search song", "Select", Label.selectVideo(video.getTitle(), video.getVideoId()));
                        break;
                    case "PAGE_NOTIFICATION_VIDEO":
                        FirebaseAnalyticsUtil.logSelectContent("Notification", "Select", Label.selectVideo(video.getTitle(), video.getVideoId()));
                        break;
                    case "PAGE_FAVORITE_VIDEO":
                        FirebaseAnalyticsUtil.logSelectContent("Favorite videos", "Select", Label.selectVideo(video.getTitle(), video.getVideoId()));
                        break;
                    case "PAGE_RECENT_VIDEO":
                        FirebaseAnalyticsUtil.logSelectContent("Recent videos", "Select", Label.selectVideo(video.getTitle(), video.getVideoId()));
                        break;
                }
            }
        });
    }

}
