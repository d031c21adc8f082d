/*
 * Declares the Retrofit POST endpoints for songs, albums and the device: the home call, device
 * registration, song updates, favourites, the download and listening counters, paging, and lookups
 * by album, singer or production. Every method takes one request object as the JSON body and
 * returns an unexecuted Call of the raw ResponseBody. Retrofit therefore converts nothing in the
 * reply, and decoding is left to whoever enqueues or executes the call.
 */
package com.studio.khmer.music.debug.network.adapter;

import com.studio.khmer.music.debug.network.request.RequestAlbumByProduction;
import com.studio.khmer.music.debug.network.request.RequestCheckNewSong;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.request.RequestLoadMore;
import com.studio.khmer.music.debug.network.request.RequestSongByAlbum;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;
import com.studio.khmer.music.debug.network.request.RequestSongBySinger;
import com.studio.khmer.music.debug.network.request.RequestSongFavorite;
import com.studio.khmer.music.debug.network.request.RequestSongIncrease;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The song API. Each call posts its request as JSON (device form under "od"); the reply's payload
 * sits under "$r" and is parsed by the task's observer.
 */
public interface SongService {

    @POST("home")
    Call<ResponseBody> home(@Body RequestHomePage request);

    /**
     * Posts the same request type as home, only to a different path.
     */
    @POST("register-device")
    Call<ResponseBody> registerDeviceV7(@Body RequestHomePage request);

    @POST("songs/update")
    Call<ResponseBody> updateSongs(@Body RequestSongByIds request);

    @POST("songs/favorite")
    Call<ResponseBody> favorite(@Body RequestSongFavorite request);

    /**
     * increaseDownloading and increaseListening share RequestSongIncrease and differ only in their
     * path.
     */
    @POST("songs/increase-downloading")
    Call<ResponseBody> increaseDownloading(@Body RequestSongIncrease request);

    @POST("songs/increase-listening")
    Call<ResponseBody> increaseListening(@Body RequestSongIncrease request);

    @POST("songs/load-more")
    Call<ResponseBody> getLoadMore(@Body RequestLoadMore request);

    @POST("songs/by-album")
    Call<ResponseBody> getSongsByAlbumId(@Body RequestSongByAlbum request);

    @POST("songs/by-singer")
    Call<ResponseBody> getSongsBySingerId(@Body RequestSongBySinger request);

    /**
     * Like every call here, the reply stays a raw ResponseBody, so a change in the reply's shape
     * breaks no Retrofit converter, only the code that reads it.
     */
    @POST("songs/check-new")
    Call<ResponseBody> checkNewSong(@Body RequestCheckNewSong request);

    @POST("albums/by-production")
    Call<ResponseBody> getAlbumByProductionId(@Body RequestAlbumByProduction request);
}
