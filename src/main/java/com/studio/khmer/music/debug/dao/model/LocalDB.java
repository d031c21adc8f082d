/*
 * Gson container for a bulk set of singers, productions, albums and song search records, held as
 * Realm model objects. The no-arg constructor lets Gson run the field initializers, so a key
 * missing from the JSON leaves an empty list rather than null.
 */
package com.studio.khmer.music.debug.dao.model;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.dao.realm.AlbumRealm;
import com.studio.khmer.music.debug.dao.realm.ProductionRealm;
import com.studio.khmer.music.debug.dao.realm.SingerRealm;
import com.studio.khmer.music.debug.dao.realm.SongSearchRealm;

import java.util.ArrayList;
import java.util.List;

import brameno.library.network.model.BaseGson;

public class LocalDB extends BaseGson {

	@SerializedName("singers")
	private List<SingerRealm> singers = new ArrayList<SingerRealm>();

	@SerializedName("productions")
	private List<ProductionRealm> productions = new ArrayList<ProductionRealm>();

	@SerializedName("albums")
	private List<AlbumRealm> albums = new ArrayList<AlbumRealm>();

	@SerializedName("songs")
	private List<SongSearchRealm> songs = new ArrayList<SongSearchRealm>();

	public LocalDB() {
	}

	/**
	 * Each getter hands out the live list, so changes a caller makes alter this object.
	 */
	public List<AlbumRealm> getAlbums() {
		return albums;
	}

	public List<ProductionRealm> getProductions() {
		return productions;
	}

	public List<SingerRealm> getSingers() {
		return singers;
	}

	public List<SongSearchRealm> getSongs() {
		return songs;
	}

}
