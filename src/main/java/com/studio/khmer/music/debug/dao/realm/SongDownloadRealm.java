/*
 * Stores a song kept for offline use as a Realm record and converts between it and the network
 * Song model. The Song constructor copies fields in, and getSong copies them back out into a new
 * Song. Both constructors stamp order with the current time in milliseconds, so records built
 * later get larger order values. listening, downloading and order are longs, size and duration are
 * strings, and the id is the primary key.
 */
package com.studio.khmer.music.debug.dao.realm;

import com.studio.khmer.music.debug.network.model.Song;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;

import java.io.Serializable;

import brameno.library.base.MyApplication;

/**
 * Song model for realm database offline
 */
@RealmClass(name = "SongDownloadRealm")
public class SongDownloadRealm extends RealmObject implements Serializable {
	@PrimaryKey
	@RealmField(name = "id")
	private int id;
	@Required
	@RealmField(name = "title")
	private String title;
	@Required
	@RealmField(name = "album")
	private String album;
	@Required
	@RealmField(name = "albumUrl")
	private String albumUrl;
	/**
	 * These counters start at 0 and are replaced by their setters or by the Song constructor.
	 */
	@RealmField(name = "listening")
	private long listening = 0;
	@RealmField(name = "downloading")
	private long downloading = 0;
	@Required
	@RealmField(name = "songUrl")
	private String songUrl;
	@RealmField(name = "size")
	private String size;
	@RealmField(name = "duration")
	private String duration;
	@Required
	@RealmField(name = "productionUrl")
	private String productionUrl;
	/**
	 * This 0 never survives construction, because both constructors overwrite it with
	 * System.currentTimeMillis(). Only setOrder can change it afterwards.
	 */
	@RealmField(name = "order")
	private long order = 0;
	/**
	 * Starts false. getSong copies it out, but the Song constructor does not copy it in, so a
	 * record built from a Song stays false until setFavorite is called.
	 */
	@RealmField(name = "favorite")
	private boolean favorite;
	
	/**
	 * Default constructor
	 */
	public SongDownloadRealm() {
		order = System.currentTimeMillis();
	}
	
	public String getAlbum() {
		return album;
	}
	
	public String getAlbumUrl() {
		return albumUrl;
	}
	
	public long getDownloading() {
		return downloading;
	}
	
	public String getDuration() {
		return duration;
	}
	
	public int getId() {
		return id;
	}
	
	public long getListening() {
		return listening;
	}
	
	public long getOrder() {
		return order;
	}
	
	public String getProductionUrl() {
		return productionUrl;
	}
	
	public String getSize() {
		return size;
	}
	
	/**
	 * Builds a new Song from the stored fields. order is not carried over, and the returned Song
	 * is a separate object, so setting fields on it does not change this record.
	 */
	public Song getSong() {
		Song item = new Song();
		item.setId(getId());
		item.setTitle(getTitle());
		item.setAlbum(getAlbum());
		item.setListening(getListening());
		item.setDownloading(getDownloading());
		item.setAlbumUrl(getAlbumUrl());
		item.setSongUrl(getSongUrl());
		item.setSize(getSize());
		item.setDuration(getDuration());
		item.setProductionUrl(getProductionUrl());
		item.setFavorite(isFavorite());
		
		return item;
	}
	
	public String getSongUrl() {
		return songUrl;
	}
	
	public String getTitle() {
		return title;
	}
	
	public boolean isFavorite() {
		return favorite;
	}
	
	public void setAlbum(String album) {
		this.album = album;
	}
	
	public void setAlbumUrl(String albumUrl) {
		this.albumUrl = albumUrl;
	}
	
	public void setDownloading(long downloading) {
		this.downloading = downloading;
	}
	
	public void setDuration(String duration) {
		this.duration = duration;
	}
	
	public void setFavorite(boolean favorite) {
		this.favorite = favorite;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setListening(long listening) {
		this.listening = listening;
	}
	
	public void setOrder(long order) {
		this.order = order;
	}
	
	public void setProductionUrl(String productionUrl) {
		this.productionUrl = productionUrl;
	}
	
	public void setSize(String size) {
		this.size = size;
	}
	
	public void setSongUrl(String songUrl) {
		this.songUrl = songUrl;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	/**
	 * Convert object to JSON String format
	 */
	public String toJson() {
		return MyApplication.getGson().toJson(this);
	}
	
	/**
	 * Constructor convert data from {@link Song}
	 */
	public SongDownloadRealm(Song item) {
		// The stamp is taken before the fields are copied. For example, Songs converted at
		// millisecond t and one millisecond later get order t and t+1.
		order = System.currentTimeMillis();
		setId(item.getId());
		setTitle(item.getTitle());
		setAlbum(item.getAlbum());
		setListening(item.getListening());
		setDownloading(item.getDownloading());
		setAlbumUrl(item.getAlbumUrl());
		setSongUrl(item.getSongUrl());
		setSize(item.getSize());
		setDuration(item.getDuration());
		setProductionUrl(item.getProductionUrl());
	}
}
