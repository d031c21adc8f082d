/*
 * Declares one Retrofit POST call to the target-message path, which sends a RequestHomePage body
 * and returns the raw response body.
 */
package com.studio.khmer.music.debug.network.adapter;

import com.studio.khmer.music.debug.network.request.RequestHomePage;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The target-message API.
 */
public interface TargetMessageService {

    @POST("target-message")
    Call<ResponseBody> targetMessage(@Body RequestHomePage request);
}
