/*
 * Defines the Realm-stored record for a singer. It holds an integer primary key, a required name,
 * and optional thumbnail, search, except1, except2 and except3 strings. Each field has a plain
 * getter and setter, and toJson serializes the whole object with the app-wide Gson instance.
 */
package com.studio.khmer.music.debug.dao.realm;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.Serializable;

import brameno.library.base.MyApplication;

/**
 * Singer model for realm database.
 */
@RealmClass(name = "SingerRealm")
public class SingerRealm extends RealmObject implements Serializable {
	/**
	 * Primary key, so each stored singer must have a distinct id.
	 */
	@PrimaryKey
	@RealmField(name = "id")
	private int id;
	@Required
	@RealmField(name = "name")
	private String name;
	@RealmField(name = "thumbnail")
	private String thumbnail;
	@RealmField(name = "search")
	private String search;
	@RealmField(name = "except1")
	private String except1;
	@RealmField(name = "except2")
	private String except2;
	@RealmField(name = "except3")
	private String except3;
	
	/**
	 * Default constructor
	 */
	public SingerRealm() {
	}
	
	public String getExcept1() {
		return except1;
	}
	
	public String getExcept2() {
		return except2;
	}
	
	public String getExcept3() {
		return except3;
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getSearch() {
		return search;
	}
	
	public String getThumbnail() {
		return thumbnail;
	}
	
	public void setExcept1(String except1) {
		this.except1 = except1;
	}
	
	public void setExcept2(String except2) {
		this.except2 = except2;
	}
	
	public void setExcept3(String except3) {
		this.except3 = except3;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setSearch(String search) {
		this.search = search;
	}
	
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	
	/**
	 * Convert object to JSON String format
	 */
	public String toJson() {
		// Uses the shared Gson from MyApplication, so field naming in the output follows that
		// instance's configuration.
		return MyApplication.getGson().toJson(this);
	}
}
