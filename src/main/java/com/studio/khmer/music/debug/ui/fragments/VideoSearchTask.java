/*
 * Searches YouTube for videos that match the fragment's current song and fills the fragment's
 * video list with the results. onPreExecute starts the loading shimmer on the UI thread.
 * doInBackground loads the saved Home data to get the API key and searches on the song's
 * normalized title. onPostExecute converts each Video into a VideoItem, replaces the adapter
 * contents and stops the shimmer. The fragment's binding, adapter and song must already be set
 * when execute is called.
 */
package com.studio.khmer.music.debug.ui.fragments;

import android.os.AsyncTask;

import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.model.Song;

import java.util.ArrayList;
import java.util.List;

import brameno.library.utils.Log;

import youtube.api.YouTubeAPI;
import youtube.model.VideoItem;

class VideoSearchTask extends AsyncTask<Void, Void, VideoListResponse> {

    final ListVideoFragment fragment;

    VideoSearchTask(ListVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onPostExecute(VideoListResponse videoListResponse) {
        super.onPostExecute(videoListResponse);
        //check on live or not
        if (fragment.isAdded()) {
            fragment.binding.loadingView.stopShimmer();
            // A null response or an empty item list leaves the adapter unchanged, but the loading
            // view still hides its shimmer below.
            if (videoListResponse != null && videoListResponse.getItems() != null && videoListResponse.getItems().size() > 0) {
                List<VideoItem> list = new ArrayList<>();
                for (Video v : videoListResponse.getItems()) {
                    list.add(VideoItem.fromVideo(v));
                }

                // Items are replaced, so running this task twice shows only the latest result
                // set.
                fragment.adapter.replaceVideoItems(list);
                fragment.adapter.notifyDataSetChanged();
            }

            fragment.binding.loadingView.hideShimmer();
        }
    }


    @Override
    protected void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the shimmer is visible for the whole
        // network call.
        fragment.binding.loadingView.startShimmer();
    }


    @Override
    protected VideoListResponse doInBackground(Void... params) {

        // Runs off the UI thread, and the stored Home supplies the YouTube API key used for the
        // search below.
        Home home = HomeDAO.loadHome(fragment.getContext());
        Song song = fragment.getSong();

        Log.debug("LOG >> " + song.getTitle() + "    >>>   search with >>  " + song.getNormalizedTitle());
        // The query is the normalized title, not the display title, and 10L caps how many results
        // are requested.
        return YouTubeAPI.searchVideos(home.getApp().getYouTubeApiKey(), song.getNormalizedTitle(), 10L);
    }
}
