/*
 * Defines the Realm-stored record for a production, laid out like the album record but with no
 * parent id. It holds an integer primary key, a required name, and optional date, url and
 * thumbnail strings. toJson turns the object into a JSON string with the app-wide Gson instance.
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
 * Production model.
 */
@RealmClass(name = "ProductionRealm")
public class ProductionRealm extends RealmObject implements Serializable {
	/**
	 * Primary key, so Realm keeps at most one stored production per id.
	 */
	@PrimaryKey
	@RealmField(name = "id")
	private int id;
	@Required
	@RealmField(name = "name")
	private String name;
	@RealmField(name = "dateUpdated")
	private String dateUpdated;
	@RealmField(name = "url")
	private String url;
	@RealmField(name = "thumbnail")
	private String thumbnail;
	
	/**
	 * Default constructor
	 */
	public ProductionRealm() {
	}
	
	public String getDateUpdated() {
		return dateUpdated;
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getThumbnail() {
		return thumbnail;
	}
	
	public String getUrl() {
		return url;
	}
	
	public void setDateUpdated(String dateUpdated) {
		this.dateUpdated = dateUpdated;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	/**
	 * Convert object to JSON String format
	 */
	public String toJson() {
		return MyApplication.getGson().toJson(this);
	}
}
