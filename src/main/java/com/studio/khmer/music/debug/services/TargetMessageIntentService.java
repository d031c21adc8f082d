/*
 * start launches this IntentService with an intent that carries no extras, and onHandleIntent
 * takes no action on it.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;

import brameno.library.base.BaseIntentService;

public class TargetMessageIntentService extends BaseIntentService {
    public TargetMessageIntentService() {
        super(TargetMessageIntentService.class.getSimpleName());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, TargetMessageIntentService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
    }
}
