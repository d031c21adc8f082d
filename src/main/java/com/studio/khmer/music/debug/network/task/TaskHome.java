/*
 * Loads the home page data: the constructor builds a RequestHomePage from the Context and wraps
 * the BaseNetwork headers, and doRequest sends it through SongService.home and returns the
 * blocking Retrofit Response, with ResponseHome as the result type.
 */
package com.studio.khmer.music.debug.network.task;

import android.content.Context;

import com.studio.khmer.music.debug.network.adapter.SongService;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.response.ResponseHome;

import brameno.library.BuildConfig;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.HttpHeader;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

public class TaskHome extends BaseTask<RequestHomePage, Response, ResponseHome> {
    public TaskHome( Context context) {
        super(new HttpHeader(BaseNetwork.getHeaders()));
        // The form is built once here from the Context.
        setRequest(new RequestHomePage(context));
    }

    @Override
    protected Response doRequest(Retrofit retrofit, RequestHomePage homePageForm) throws Exception {
        SongService songService = retrofit.create(SongService.class);
        if (BuildConfig.DEBUG) Log.debug("LOG >> " + homePageForm.toJson());
        // execute() blocks; a network failure throws IOException out of doRequest.
        return songService.home(homePageForm).execute();
    }

}
