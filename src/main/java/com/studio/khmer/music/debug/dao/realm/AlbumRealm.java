/*
 * Defines the Realm-stored record for an album. It holds an integer primary key, a required name,
 * optional date, url and thumbnail strings, and the integer id of its production. Plain getters
 * and setters carry the fields, and toJson serializes the object through the app-wide Gson
 * instance.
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
 * Album model.
 */
@RealmClass(name = "AlbumRealm")
public class AlbumRealm extends RealmObject implements Serializable {
	/**
	 * Realm primary key, so no two stored albums may share this id.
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
	 * Id of the production this album belongs to, kept as a plain int rather than a Realm link.
	 */
	@RealmField(name = "productionId")
	private int productionId;
	
	/**
	 * Default constructor
	 */
	public AlbumRealm() {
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
	
	public int getProductionId() {
		return productionId;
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
	
	public void setProductionId(int productionId) {
		this.productionId = productionId;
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
