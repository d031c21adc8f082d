/*
 * Fetches home page data on the worker thread each time the service is started, passing the task's
 * reply to TaskHomeObserver. When the database preference reports that the local database has not
 * been set up, DbWork.importDatabase is called first in the same handler.
 */
package com.studio.khmer.music.debug.services;

import android.content.Context;
import android.content.Intent;

import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.network.task.TaskHome;
import com.studio.khmer.music.debug.work.DbWork;

import io.reactivex.disposables.CompositeDisposable;

import brameno.library.base.BaseIntentService;

public class TaskHomeIntentService extends BaseIntentService {
  /**
   * A field composite, so subscriptions from every handled intent collect in this instance.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  public TaskHomeIntentService() {
    super(TaskHomeIntentService.class.getSimpleName());
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // When the local database is not imported yet, the bundled one is imported before home data
    // is requested.
    if (!MyApplication.getDatabasePreference().isInitedLocalDB()) {
      DbWork.importDatabase(context);
    }
    TaskHome task = new TaskHome(this);
    // The home request runs on every start, whether or not an import just ran.
    disposables.add(task.execute(new TaskHomeObserver(this, task)));
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, TaskHomeIntentService.class);
    context.startService(intent);
  }
}
