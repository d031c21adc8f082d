/*
 * Declares two Retrofit POST calls for karaoke videos, a random set and a set picked by ids. Each
 * returns an unexecuted Call of the raw response body for the caller to parse.
 */
package com.studio.khmer.music.debug.network.adapter;

import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.request.RequestKaraokeByIds;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The karaoke API; replies hold a Karaoke under "$r".
 */
public interface KaraokeService {

    @POST("karaoke/random")
    Call<ResponseBody> getRandomKaraoke(@Body RequestHomePage request);

    @POST("karaoke/by-ids")
    Call<ResponseBody> getKaraokeByIds(@Body RequestKaraokeByIds request);
}
