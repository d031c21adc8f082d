/*
 * Shows a list of videos for a fragment or an activity host and turns a chosen entry into a
 * playback queue. setPlaylist keeps the queue and copies its videos into the base list.
 * getCurrentVideo reads the queue's current item, and buildPlaylistFrom makes a new queue
 * positioned at a given video.
 */
package com.studio.khmer.music.debug.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.studio.khmer.music.debug.base.BaseFragment;
import com.studio.khmer.music.debug.dao.model.ListVideoPlayer;
import com.studio.khmer.music.debug.databinding.ItemVideoBinding;
import com.studio.khmer.music.debug.ui.adapter.holder.VideoHolder;

import java.util.ArrayList;
import java.util.List;

import brameno.library.base.BaseRecyclerView;

import youtube.model.VideoItem;

public class VideoAdapter extends BaseRecyclerView<BaseFragment, VideoHolder, Object> {
    private ListVideoPlayer playlist;
    /**
     * Set only by the activity constructor; onCreateViewHolder checks it to choose the holder
     * constructor.
     */
    protected AppCompatActivity hostActivity;
    public VideoAdapter(AppCompatActivity activity) {
        super(activity);
        hostActivity=activity;
    }

    public void replaceVideoItems(List<VideoItem> videoItems) {
        items.clear();
        items.addAll(new ArrayList<>(videoItems));
    }

    public VideoItem getCurrentVideo() {
        // Null before setPlaylist is called, or when the queue has no video list.
        if (playlist != null && playlist.getVideoItems() != null) {
            return playlist.getCurrentVideo();
        }
        else {
            return null;
        }
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof VideoItem) {
            holder.setItem((VideoItem) item);

        }
    }

    public VideoAdapter(BaseFragment fragment) {
        super(fragment);
    }




    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(hostActivity==null){
            return new VideoHolder(fragment, this, ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false));
        }else{
            return new VideoHolder(hostActivity, this, ItemVideoBinding.inflate(LayoutInflater.from(context), parent, false));
        }

    }

    public void setPlaylist(ListVideoPlayer playlist) {
        this.playlist = playlist;
        items.clear();
        // playlist must be non-null; the items are copied, so later changes to the queue's list do
        // not alter the rows.
        items.addAll(new ArrayList<>(playlist.getVideoItems()));
    }

    public ListVideoPlayer buildPlaylistFrom(VideoItem videoItem) {
        List<VideoItem> videoItems = new ArrayList<>();
        int current = 0;
        // Only VideoItem entries are collected, so current counts videos, not adapter positions.
        // With entries [A, B, C] and videoItem B, current is 1, and with no id match it stays 0.
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof VideoItem) {
                VideoItem vi = (VideoItem) item;
                videoItems.add(vi);
                // Matching is by video id, and a repeated id leaves current at its last
                // occurrence.
                if (vi.getVideoId().equals(videoItem.getVideoId()))
                    current = videoItems.size() - 1;
            }
        }
        return new ListVideoPlayer(videoItems, current);
    }
}
