/*
 * Tracks a playback queue of VideoItem objects and the index of the one playing, serialized with
 * Gson.
 */
package com.studio.khmer.music.debug.dao.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import youtube.model.VideoItem;

public class ListVideoPlayer extends BaseGson {
	public static final String TAG = ListVideoPlayer.class.getSimpleName();

	@SerializedName("videoItems")
	private List<VideoItem> videoItems = new ArrayList<VideoItem>();

	@SerializedName("currentPosition")
	private int currentPosition = 0;

	public ListVideoPlayer(List<VideoItem> videoItems, int currentPosition) {
		setVideoItems(videoItems);
		setCurrentPosition(currentPosition);
	}

	public void setCurrentPosition(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	/**
	 * Reads the list at currentPosition with no bounds check, so an empty list or an out-of-range
	 * index throws.
	 */
	public VideoItem getCurrentVideo() {
		return this.videoItems.get(currentPosition);
	}

	/**
	 * Advances one step and returns the new item, or returns null without moving when the list is
	 * empty or already on its last item; with 3 items at index 1 it returns index 2, then null.
	 */
	public VideoItem nextVideo() {

		// has next
		if (videoItems.size() > 0) {
			if (currentPosition == videoItems.size() - 1) {
				return null;
			}

			currentPosition++;
		} else {
			return null;
		}

		return videoItems.get(currentPosition);

	}

	public List<VideoItem> getVideoItems() {
		return videoItems;
	}

	public void setVideoItems(List<VideoItem> videoItems) {
		this.videoItems = videoItems;
	}

}
