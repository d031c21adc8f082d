/*
 * Callback base for network requests, typed by data, Retrofit response and library BaseResponse;
 * each hook is empty, so subclasses override only those they use.
 */
package com.studio.khmer.music.debug.callback;

import io.reactivex.annotations.NonNull;

import brameno.library.network.response.BaseResponse;

import retrofit2.Response;

public abstract class RequestCallback<D, R extends Response, C extends BaseResponse> {

    public void onSuccess(@NonNull D data, @NonNull R response, C baseResponse) {

    }

    public void onFailure(@NonNull Throwable t) {

    }

    public void onResponse(@NonNull R response, C baseResponse) {

    }
}
