/*
 * Plays a queue of YouTube videos passed in through the launching intent, and shows the queue in a
 * list below the player. onCreate reads the queue, starts the player fragment's initialization and
 * builds the views. Once the player is ready, onInitializationSuccess stores it and playVideo
 * loads the current item. playVideo moves the queue position, refreshes the title, favorite state
 * and history through bindVideo, and redraws the list. When a video ends, the next item is played
 * the same way, and full-screen changes start or destroy the ad banner controller.
 */
package com.studio.khmer.music.debug.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.dao.model.ListVideoPlayer;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeFavoriteDAO;
import com.studio.khmer.music.debug.dao.ormlite.YoutubeHistoryDAO;
import com.studio.khmer.music.debug.databinding.ActivityVideoPlayerBinding;
import com.studio.khmer.music.debug.ui.adapter.VideoAdapter;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import brameno.library.ad.controller.BannerController;
import brameno.library.base.MyApplication;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

import youtube.model.VideoItem;

public class VideoPlayerActivity extends AppCompatActivity
        implements YouTubePlayer.OnInitializedListener, YouTubePlayer.PlayerStateChangeListener, YouTubePlayer.OnFullscreenListener {
    /**
     * Queue of videos and its current position, read from the intent in onCreate; after that it is
     * never null, since onCreate throws otherwise.
     */
    private ListVideoPlayer videoPlayerList;
    private ActivityVideoPlayerBinding binding = null;
    private VideoAdapter adapter = null;
    private YouTubePlayerSupportFragment playerFragment = null;
    /**
     * Null until onInitializationSuccess, and playVideo does nothing while it is null.
     */
    private YouTubePlayer youTubePlayer = null;
    /**
     * Package-private, like currentVideo, so VideoLikeListener can add or remove the shown video;
     * it is set in setupViews.
     */
    YoutubeFavoriteDAO favoriteDAO = null;
    private YoutubeHistoryDAO historyDAO = null;
    VideoItem currentVideo = null;
    private BannerController bannerController = null;


    /**
     * Makes the video current for the like listener, sets the like button from whether its id is
     * in the favorite store, records it in history and shows its title. Both DAOs must already
     * exist, so this can only run after setupViews has created them.
     */
    private void bindVideo(VideoItem videoItem) {
        setCurrentVideo(videoItem);

        if (favoriteDAO.findById(videoItem.getVideoId()) == null)
            binding.btnFavorite.setLiked(false);
        else
            binding.btnFavorite.setLiked(true);
        historyDAO.add(videoItem);
        binding.txtTitle.setText(videoItem.getTitle());
    }

    /**
     * Creates the DAOs and the list adapter, fills the list from the queue, and gives the like
     * button its two icons and its listener. It then binds the queue's current video, so the title
     * and like state show before the player is ready. The banner controller is created last, and
     * onFullscreen and onDestroy rely on it.
     */
    private void setupViews() {
        favoriteDAO = new YoutubeFavoriteDAO(this);
        historyDAO = new YoutubeHistoryDAO(this);
        adapter = new VideoAdapter(this);
        binding.layoutRecyclerView.setupUI(null);
        binding.layoutRecyclerView.initLayoutManager();
        binding.layoutRecyclerView.setAdapter(adapter);
        binding.layoutRecyclerView.setRefreshEnabled(false);
        adapter.setPlaylist(videoPlayerList);
        adapter.notifyDataSetChanged();
        binding.btnFavorite.setLikeDrawable(new BitmapDrawable(getResources(), IconsHelper.favoriteIcon().toBitmap()));
        binding.btnFavorite.setUnlikeDrawable(new BitmapDrawable(getResources(), IconsHelper.favoriteOutlineIcon().toBitmap()));
        binding.btnFavorite.setOnLikeListener(new VideoLikeListener(this));
        bindVideo(videoPlayerList.getCurrentVideo());
        FirebaseAnalyticsUtil.logScreenView(this, "Play videos");
        bannerController = new BannerController(this, binding.layoutAd, MyApplication.getSettings().getAdConfigure());
    }

    @Override
    public void onAdStarted() {
        FirebaseAnalyticsUtil.logSelectContent("Play videos", "Player", "onAdStarted");
    }

    @Override
    public void onVideoStarted() {
        FirebaseAnalyticsUtil.logSelectContent("Play videos", "Player", "onVideoStarted");
    }

    @Override
    public void onVideoEnded() {
        // If the next item is null, nothing is played and no event is logged.
        VideoItem nextVideo = videoPlayerList.nextVideo();
        if (nextVideo != null) {
            playVideo(nextVideo);
            FirebaseAnalyticsUtil.logSelectContent("Play videos", "Player", "onVideoEnded");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Matches the request code given to getErrorDialog in onInitializationFailure; the API key
        // is loaded again from HomeDAO, as in onCreate.
        if (requestCode == 1 /*RECOVERY_DIALOG_REQUEST*/) {
            // Retry initialization after the recovery dialog
            playerFragment.initialize(HomeDAO.loadHome(this).getApp().getYouTubeApiKey(), this);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape sets the fullscreen window flag, and any other orientation clears it, so
        // turning back restores the status bar.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The queue is required, and start() is the method that stores it under
        // ListVideoPlayer.TAG.
        videoPlayerList = (ListVideoPlayer) getIntent().getSerializableExtra(ListVideoPlayer.TAG);
        if (videoPlayerList == null)
            throw new RuntimeException("You need to call static method playVideo(context, videoItem");

        String youTubeKey = HomeDAO.loadHome(this).getApp().getYouTubeApiKey();

        // The layout must be set before the player fragment can be found by its id, and setupViews
        // needs the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player);

        playerFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager().findFragmentById(R.id.youtubePlayerFragment);
        // Initialization reports back through onInitializationSuccess or onInitializationFailure;
        // until then youTubePlayer is null and playVideo has no effect.
        playerFragment.initialize(youTubeKey, this);
        setupViews();


    }

    public void setYouTubePlayer(YouTubePlayer youTubePlayer) {
        this.youTubePlayer = youTubePlayer;
    }

    public void setCurrentVideo(VideoItem currentVideo) {
        this.currentVideo = currentVideo;
    }

    /**
     * Entry point for this screen: the queue is stored as a Serializable extra under
     * ListVideoPlayer.TAG, which onCreate requires.
     */
    public static void start(Context context, ListVideoPlayer listVideoPlayer) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(ListVideoPlayer.TAG, listVideoPlayer);
        context.startActivity(intent);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        Log.debug("LOG >> onInitializationSuccess ()");
        // Every player is stored and given listeners; only a fresh player is loaded.
        setYouTubePlayer(youTubePlayer);
        youTubePlayer.setPlayerStateChangeListener(this);
        youTubePlayer.setOnFullscreenListener(this);
        if (!wasRestored) {
            playVideo(videoPlayerList.getCurrentVideo());
        }
    }

    public void playVideo(VideoItem item) {
        if (youTubePlayer != null) {
            // The position is found with indexOf, so item is matched by equals against the queue's
            // own list; an item not in that list yields -1.
            videoPlayerList.setCurrentPosition(videoPlayerList.getVideoItems().indexOf(item));
            bindVideo(item);
            youTubePlayer.loadVideo(item.getVideoId());
            // The adapter gets the queue again, so its copied rows and its current video follow
            // the new position.
            adapter.setPlaylist(videoPlayerList);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // A recoverable error opens the library's dialog with request code 1, which
        // onActivityResult handles; any other error is only shown in a long toast.
        if (youTubeInitializationResult.isUserRecoverableError()) // User can recover from this error
            youTubeInitializationResult.getErrorDialog(this, 1)/*RECOVERY_DIALOG_REQUEST*/.show();
        else
            Toast.makeText(this, youTubeInitializationResult.toString(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onLoaded(String videoId) {

    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onFullscreen(boolean isFullscreen) {
        if (isFullscreen)
            bannerController.initListener();
        else
            bannerController.destroy();
    }

    @Override
    protected void onDestroy() {
        bannerController.destroy();
        super.onDestroy();
    }

}
