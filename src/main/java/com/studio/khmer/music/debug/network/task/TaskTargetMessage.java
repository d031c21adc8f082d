package com.studio.khmer.music.debug.network.task;

import com.studio.khmer.music.debug.network.adapter.TargetMessageService;
import com.studio.khmer.music.debug.network.request.RequestHomePage;
import com.studio.khmer.music.debug.network.response.ResponseTargetMessage;

import brameno.library.BuildConfig;
import brameno.library.network.task.BaseTask;
import brameno.library.utils.Log;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads target messages but takes a RequestHomePage as input, so both calls share that request
 * type.
 */
public class TaskTargetMessage extends BaseTask<RequestHomePage, Response, ResponseTargetMessage> {
    @Override
    protected Response doRequest(Retrofit retrofitLogging, RequestHomePage requestHomePage) throws Exception {
        TargetMessageService targetMessageService = retrofitLogging.create(TargetMessageService.class);

        if (BuildConfig.DEBUG) Log.debug("LOG >> " + requestHomePage.toLogString());
        return targetMessageService.targetMessage(requestHomePage).execute();
    }

    protected TaskTargetMessage() {
        // No header is passed here, unlike TaskSongIncreaseListen, which builds one from
        // BaseNetwork.getHeaders().
        super(null);
    }
}
