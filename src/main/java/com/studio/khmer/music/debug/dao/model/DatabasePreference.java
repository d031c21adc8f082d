/*
 * Stores database bookkeeping values (a set-up flag, last song id, last-check number and database
 * name) as JSON in an app file named DatabasePreference. load reads the file back and save
 * rewrites it, so changes made through the setters last only after save.
 */
package com.studio.khmer.music.debug.dao.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

public class DatabasePreference extends BaseGson {

	@SerializedName("initedLocalDB")
	private boolean initedLocalDB = false;

	@SerializedName("lastSongId")
	private int lastSongId = 0;

	@SerializedName("dateLastCheck")
	private int dateLastCheck = 0;

	@SerializedName("dbName")
	private String dbName = null;

	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	/**
	 * Synchronized on this instance, so concurrent saves of one object run one after the other.
	 */
	public synchronized void save(Context context) {
		Utils.writeFile(context, "DatabasePreference", toJson());
	}

	public String getDbName() {
		return dbName;
	}

	public boolean isInitedLocalDB() {
		return initedLocalDB;
	}

	public void setInitedLocalDB(boolean initedLocalDB) {
		this.initedLocalDB = initedLocalDB;
	}

	public DatabasePreference setLastSongId(int lastSongId) {
		this.lastSongId = lastSongId;
		return this;
	}

	public static DatabasePreference load(Context context) {
		String json = Utils.readFileContents(context, "DatabasePreference");

		// convert json to object
		DatabasePreference databasePreference = new Gson().fromJson(json, DatabasePreference.class);

		// Gson yields null for null or empty text, so a blank file gives a default instance
		// instead of null.
		if (databasePreference == null) {
			return new DatabasePreference();
		}

		return databasePreference;
	}

}
