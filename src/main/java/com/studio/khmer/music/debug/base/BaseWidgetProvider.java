/*
 * Base home-screen widget provider that drives refreshes through ACTION_APPWIDGET_UPDATE
 * broadcasts carrying a custom action string. The static refresh helpers build an intent addressed
 * to WidgetPlayerProvider, holding all of its placed widget ids and the action under the TAG
 * extra. onReceive stores that action in currentAction and toggles the repeat or shuffle setting
 * for the two toggle actions. The superclass then routes the update to onUpdate, which passes the
 * ids and the stored action to MyWidgetManager. Subclasses supply the widget layout and background
 * view ids.
 */
package com.studio.khmer.music.debug.base;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;
import com.studio.khmer.music.debug.widget.MyWidgetManager;
import com.studio.khmer.music.debug.widget.WidgetPlayerProvider;

import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.utils.Log;

public abstract class BaseWidgetProvider extends AppWidgetProvider {

    private static final String TAG = "BaseWidgetProvider";
    /**
     * Action of the broadcast being handled. onReceive sets it and onUpdate reads it, so onUpdate
     * depends on onReceive having run first.
     */
    private String currentAction;

    /**
     * Example: a null or empty action puts ACTION_APPWIDGET_UPDATE itself in the TAG extra, while
     * the LOADING action puts that string there. The intent's own action is always
     * ACTION_APPWIDGET_UPDATE, so the framework treats it as an update.
     */
    public static Intent createRefreshIntent(final Context context, final String action, Class<?> widgetProvider) {
        final ComponentName me = new ComponentName(context, widgetProvider);
        // Looks up the ids of every widget currently placed for the given provider class; an empty
        // array means none are placed.
        final int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(me);
        final Intent intent = new Intent(context, widgetProvider);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        if (action == null || action.isEmpty()) {
            intent.putExtra(TAG, AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        } else {
            intent.putExtra(TAG, action);
        }
        // AppWidgetProvider.onReceive calls onUpdate only when this array is non-empty. A refresh
        // with no placed widgets therefore reaches onReceive but not onUpdate.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        return intent;
    }

    private static void sendRefreshBroadcast(Context context, final String action, Class<?> widgetProvider) {
        context.sendBroadcast(createRefreshIntent(context, action, widgetProvider));
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        Log.debug("LOG >> " + "onAppWidgetOptionsChanged");
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        super.onDeleted(context, appWidgetIds);
        Log.debug("LOG >> " + "onDeleted >> " + (new Gson().toJson(appWidgetIds)));
        // The removed widget ids go to MyWidgetManager to be released.
        MyWidgetManager.releaseWidgetUtils(this, context, appWidgetIds);
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        Log.debug("LOG >> " + "onDisabled():last widget instance removed");
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.debug("LOG >> " + "onEnabled");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses the custom TAG extra first and falls back to the intent action for broadcasts built
        // without it.
        currentAction = intent.getStringExtra(TAG);
        if (currentAction == null) {
            currentAction = intent.getAction();
        }
        Log.debug("LOG >> " + intent);
        Log.debug("LOG >> " + "action : " + currentAction);
        SettingPlayer settingPlayer = MyApplication.getSettingPlayer();
        switch (currentAction) {
            case "brameno.library.widget.refresh.CHANGE_REPEAT":
                // The repeat button flips the autoplay setting, and the new value is saved before
                // the update that follows.
                settingPlayer.setAutoPlay(!settingPlayer.isAutoPlay());
                settingPlayer.save(context);
                FirebaseAnalyticsUtil.logSelectContent("Player in widget", "Click", "Click on button 'Repeat'");
                break;
            case "brameno.library.widget.refresh.CHANGE_SHUFFL":
                settingPlayer.setShuffle(!settingPlayer.isShuffle());
                settingPlayer.save(context);
                FirebaseAnalyticsUtil.logSelectContent("Player in widget", "Click", "Click on button 'Shuffle'");
                break;
        }
        // Runs after the setting change, so the update dispatched from here sees the toggled
        // value.
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.debug("LOG >> " + "onUpdate Total Widget in HomeScreen : " + new Gson().toJson(appWidgetIds));
        // currentAction, set earlier in onReceive, is how the refresh helpers' action reaches
        // MyWidgetManager.
        MyWidgetManager.dispatchAction(this, context, appWidgetIds, currentAction);
    }

    public static void refreshLoading(Context context) {
        // Each refresh helper targets WidgetPlayerProvider, whichever subclass calls it.
        sendRefreshBroadcast(context, "brameno.library.widget.refresh.LOADING", WidgetPlayerProvider.class);
    }

    public static void refreshPrepared(Context context) {
        sendRefreshBroadcast(context, "brameno.library.widget.refresh.PREPARED", WidgetPlayerProvider.class);
    }

    public static void refreshStop(Context context) {
        sendRefreshBroadcast(context, "brameno.library.widget.refresh.STOP", WidgetPlayerProvider.class);
    }

    public static void refreshBackground(Context context) {
        sendRefreshBroadcast(context, "brameno.library.widget.refresh.BACKGROUND", WidgetPlayerProvider.class);
    }

    public abstract Integer getWidgetLayoutId();

    public abstract Integer getBackgroundViewId();

}
