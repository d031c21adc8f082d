/*
 * Gson model for a push payload holding a title and a description for each of four sections (song,
 * YouTube, karaoke, link), an image link and a link, plus lists of songs and YouTube videos and
 * one Karaoke object. Text fields start null, so a key missing from the JSON stays null, while the
 * lists and the Karaoke start as empty instances. Setters store the given reference as is and
 * getters return the live objects.
 */
package com.studio.khmer.music.debug.dao.model;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Karaoke;
import com.studio.khmer.music.debug.network.model.Song;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

import youtube.model.VideoItem;

public class PushResult extends BaseGson {
	/**
	 * Each section has a title and a description, and either one may be null without the other.
	 */
	@SerializedName("titleSong")
	private String titleSong = null;

	@SerializedName("descSong")
	private String descSong = null;

	@SerializedName("titleYouTube")
	private String titleYouTube = null;

	@SerializedName("descYouTube")
	private String descYouTube = null;

	@SerializedName("titleKaraoke")
	private String titleKaraoke = null;

	@SerializedName("descKaraoke")
	private String descKaraoke = null;

	@SerializedName("titleLink")
	private String titleLink = null;

	@SerializedName("descLink")
	private String descLink = null;

	@SerializedName("imageLink")
	private String imageLink = null;

	@SerializedName("link")
	private String link = null;

	/**
	 * Starts as an empty list, so getSongs returns non-null unless setSongs or the JSON stored
	 * null.
	 */
	@SerializedName("songs")
	private List<Song> songs = new ArrayList<>();

	@SerializedName("videoYouTubes")
	private List<VideoItem> videoYouTubes = new ArrayList<>();

	/**
	 * Starts as a new Karaoke, so a payload without this key still carries an object; only
	 * setKaraoke or a JSON null makes it null.
	 */
	@SerializedName("karaoke")
	private Karaoke karaoke = new Karaoke();

	public PushResult() {
	}

	public void setDescKaraoke(String descKaraoke) {
		this.descKaraoke = descKaraoke;
	}

	public void setDescLink(String descLink) {
		this.descLink = descLink;
	}

	public void setDescSong(String descSong) {
		this.descSong = descSong;
	}

	public void setDescYouTube(String descYouTube) {
		this.descYouTube = descYouTube;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public void setTitleKaraoke(String titleKaraoke) {
		this.titleKaraoke = titleKaraoke;
	}

	public void setTitleLink(String titleLink) {
		this.titleLink = titleLink;
	}

	public void setTitleSong(String titleSong) {
		this.titleSong = titleSong;
	}

	public void setTitleYouTube(String titleYouTube) {
		this.titleYouTube = titleYouTube;
	}

	public String getTitleYouTube() {
		return titleYouTube;
	}

	public List<VideoItem> getVideoYouTubes() {
		return videoYouTubes;
	}

	public void setKaraoke(Karaoke karaoke) {
		this.karaoke = karaoke;
	}

	public void setVideoYouTubes(List<VideoItem> videoYouTubes) {
		this.videoYouTubes = videoYouTubes;
	}

	public String getDescKaraoke() {
		return descKaraoke;
	}

	public String getDescSong() {
		return descSong;
	}

	public String getDescYouTube() {
		return descYouTube;
	}

	public String getLink() {
		return link;
	}

	public List<Song> getSongs() {
		return songs;
	}

	public String getTitleKaraoke() {
		return titleKaraoke;
	}

	public String getTitleSong() {
		return titleSong;
	}

	public void setSongs(List<Song> songs) {
		this.songs = songs;
	}

}
