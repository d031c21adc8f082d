/*
 * Refreshes a set of songs by id in the background. start builds RequestSongByIds from the
 * caller's id list and puts it into the intent together with the caller's class name.
 * onHandleIntent reads both back and passes them to TaskGetSongByIdHelper.getSongByIds.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.khmer.music.debug.helper.TaskGetSongByIdHelper;
import com.studio.khmer.music.debug.network.request.RequestSongByIds;

import java.util.List;

import brameno.library.base.BaseIntentService;

public class SongUpdateIntentService extends BaseIntentService {

  public SongUpdateIntentService() {
    super(SongUpdateIntentService.class.getName());
  }

  public static void start(Context context, List<String> songIds, String fromClass) {
    Intent intent = new Intent(context, SongUpdateIntentService.class);
    // The request is built on the caller's thread when start is called, so later changes to
    // songIds are not picked up by this call.
    RequestSongByIds request = new RequestSongByIds(context, songIds);
    intent.putExtra(RequestSongByIds.TAG, request);
    intent.putExtra("EXTRA_FROM_CLASS", fromClass);
    context.startService(intent);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    if (intent == null) {
      return;
    }
    RequestSongByIds requestSongByIds = (RequestSongByIds) intent.getSerializableExtra(RequestSongByIds.TAG);
    // This is null if the extra was never set, and it is passed on unchanged.
    String fromClass = intent.getStringExtra("EXTRA_FROM_CLASS");
    // A missing request means no fetch is made.
    if (requestSongByIds != null) {
      TaskGetSongByIdHelper.getSongByIds(context, requestSongByIds, fromClass, null);
    }
  }
}
