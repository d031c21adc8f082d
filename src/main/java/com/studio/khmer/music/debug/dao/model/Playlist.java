/*
 * One titled playlist of Song objects, serialized with Gson, whose addSong keeps songs
 * most-recent-first.
 */
package com.studio.khmer.music.debug.dao.model;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.network.model.Song;

import java.util.LinkedList;

import brameno.library.network.model.BaseGson;

public class Playlist extends BaseGson {
	public static final String TAG = Playlist.class.getSimpleName();

	/**
	 * Defaults to the creation time in milliseconds; an id in the JSON replaces it on
	 * deserialization.
	 */
	@SerializedName("id")
	private long id = System.currentTimeMillis();

	@SerializedName("title")
	private String title = "";

	@SerializedName("songs")
	private LinkedList<Song> songs = new LinkedList<Song>();

	public Playlist() {
		super();
	}

	public void setSongs(LinkedList<Song> songs) {
		this.songs = songs;
	}

	public long getId() {
		return id;
	}

	public LinkedList<Song> getSongs() {
		return songs;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Removes the first song whose id equals the new one's, then prepends the new song, so
	 * re-adding moves it to the front instead of duplicating it; for example [A, B, C] plus B
	 * gives [B, A, C].
	 */
	public void addSong(Song song) {

		// Remove if existed
		for (int i = 0; i < this.songs.size(); i++) {
			if (songs.get(i).getId() == song.getId()) {
				this.songs.remove(i);
				break;
			}
		}

		// Add to first of list
		songs.addFirst(song);

	}

}
