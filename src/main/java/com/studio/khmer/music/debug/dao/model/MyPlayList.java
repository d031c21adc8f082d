/*
 * Gson wrapper for the user's Playlist objects in a LinkedList, starting empty; the getter returns
 * the live list and the setter replaces the reference.
 */
package com.studio.khmer.music.debug.dao.model;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedList;

import brameno.library.network.model.BaseGson;

public class MyPlayList extends BaseGson {

	@SerializedName("playlists")
	private LinkedList<Playlist> playlists = new LinkedList<Playlist>();

	public MyPlayList() {
	}

	public void setPlaylists(LinkedList<Playlist> playlists) {
		this.playlists = playlists;
	}

	public LinkedList<Playlist> getPlaylists() {
		return playlists;
	}

}
