/*
 * Registers the device with the server: the constructor prepares a RequestHomePage and the
 * BaseNetwork headers, and doRequest posts it through SongService.registerDeviceV7. The result
 * type is plain BaseResponse, so no app-specific reply class is involved.
 */
package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestHomePage;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.response.BaseResponse;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskRegisterToken extends BaseTask<RequestHomePage, Response, BaseResponse> {
    public TaskRegisterToken( Context context) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        // The form is created once, at construction, from the given Context.
        setRequest(new RequestHomePage(context));
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestHomePage homePageForm) throws Exception {
        // A new SongService proxy is made on each run.
        SongService songService = retrofit.create(SongService.class);
        // Log output depends on the library's BuildConfig.DEBUG flag.
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + homePageForm.toJson());
        // Registration sends the device form (with its token) and blocks on execute().
        return songService.registerDeviceV7(homePageForm).execute();
    }

}
