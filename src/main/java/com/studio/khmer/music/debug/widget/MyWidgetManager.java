/*
 * Builds the widget's RemoteViews for a given provider and pushes them to the stored widget ids.
 * dispatchAction makes a new manager for each call. The constructor registers the ids with
 * WidgetPlayerUtils when the provider is a WidgetPlayerProvider, then inflates the provider's
 * layout into one RemoteViews that every later step edits. A background-refresh action only
 * re-tints and pushes. Any other action pushes too, then hands the same views to
 * UpdateWidgetPlayer, which pushes again through updateAllWidgets.
 */
package com.studio.khmer.music.debug.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.studio.khmer.music.debug.base.BaseWidgetProvider;
import com.studio.khmer.music.debug.widget.update.UpdateWidgetPlayer;
import com.studio.khmer.music.debug.widget.utils.WidgetPlayerUtils;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

public class MyWidgetManager {
    public BaseWidgetProvider provider;
    private Context context;
    private RemoteViews views;

    /**
     * Ids go to WidgetPlayerUtils first; getWidgetIds later reads the id list back from there
     * rather than from appWidgetIds.
     */
    public MyWidgetManager(BaseWidgetProvider provider, Context context, int[] appWidgetIds) {
        this.context = context;
        this.provider = provider;
        initWidgetUtils(provider, context, appWidgetIds);
        this.views = new RemoteViews(context.getPackageName(), provider.getWidgetLayoutId());
    }

    /**
     * Each call builds a fresh manager and so a fresh RemoteViews, so nothing set during an
     * earlier call carries over. The background-refresh action skips the player update.
     */
    public static void dispatchAction(BaseWidgetProvider provider, Context context, int[] appWidgetIds, String action) {
        MyWidgetManager mManager = new MyWidgetManager(provider, context, appWidgetIds);
        Log.debug("LOG >> action : " + action);
        switch (action) {
            case "brameno.library.widget.refresh.BACKGROUND":
                mManager.refreshWidget();
                break;
            default:
                mManager.onAction(action);
                break;
        }
    }

    public static void initWidgetUtils(BaseWidgetProvider provider, Context context, int[] appWidgetIds) {
        if (provider instanceof WidgetPlayerProvider) {
            WidgetPlayerUtils.addIds(context, appWidgetIds);
        }
    }

    /**
     * Reads the transparency setting as a percentage and builds a tint whose alpha is 255 × (1 −
     * percent/100), with all colour channels zero. For example, 0 gives alpha 255 and 100 gives
     * alpha 0.
     */
    private void applyOpacity() {
        /*********************** Background Opacity ***********************/
        double opa = MyApplication.getSettings().getWidgetTransparency();
        opa *= 0.01;
        float opacity = 1f - (float) opa;
        final long xx = (long) (255f * opacity);
        // Multiplying by 0x1000000 moves the alpha into the top byte, so 255 gives 0xFF000000. The
        // cast to int at the call turns alphas of 128 and above into negative ints with the same
        // bits, e.g. −16777216.
        final long alpha = xx * 0x1000000L;
        Log.debug("LOG >> Opacity " + alpha + "     " + opacity);
        try {
            // setDrawableTint (setDrawableParameters before API 28) is found by name through
            // reflection and called with four arguments after the target.
            Class<?> remoteViewClass = Class.forName("android.widget.RemoteViews");
            Method[] methods = remoteViewClass.getDeclaredMethods();
            final int length = methods.length;
            if (length > 0) {
                for (int index = 0; index < length; index++) {
                    Method method = methods[index];
                    String name = method.getName();
                    Log.debug(name);
                    // The first declared method with this name is invoked and the loop stops. If
                    // no name matches, no tint is set and no error is raised.
                    if (name.equals("setDrawableTint")) {
                        method.setAccessible(true);
                        method.invoke(
                                /*param 1: RemoteViews*/views,
                                /*param 2: viewId*/provider.getBackgroundViewId(),
                                /*param 3: targetBackground*/true,
                                /*param 4: colorFilter*/(int) alpha,
                                /*param 5: mode*/PorterDuff.Mode.DST_OUT
                        );
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            // Any failure, from lookup to invocation, is only logged, so callers still push the
            // views, just without the tint.
            Log.error(e);
        }
        /*********************** Background Opacity ***********************/
    }

    private void refreshWidget() {
        updateAllWidgets();
    }

    /**
     * Opacity is reapplied before the push, then the same RemoteViews goes to every stored id. For
     * a provider other than WidgetPlayerProvider the list is empty and nothing is sent.
     */
    public void updateAllWidgets() {
        applyOpacity();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (int id : getWidgetIds()) {
            manager.updateAppWidget(id, views);
        }
    }

    /**
     * The ids are the map's values, not its keys. The empty LinkedHashMap default gives an empty
     * result for other providers.
     */
    public Collection<Integer> getWidgetIds() {
        Map<Integer, Integer> widgetIds = new LinkedHashMap<>();
        if (provider instanceof WidgetPlayerProvider) {
            widgetIds = WidgetPlayerUtils.loadIds(context);
        }
        return widgetIds.values();
    }

    public static void releaseWidgetUtils(BaseWidgetProvider provider, Context context, int[] appWidgetIds) {
        if (provider instanceof WidgetPlayerProvider) {
            WidgetPlayerUtils.removeIds(context, appWidgetIds);
        }
    }

    public Context getContext() {
        return context;
    }

    /**
     * The refresh first pushes the layout with only the opacity applied. UpdateWidgetPlayer then
     * edits the same views and pushes again with the song, buttons and status.
     */
    private void onAction(@NonNull final String action) {
        refreshWidget();
        Log.debug("LOG >> Layout XML ID : " + provider.getWidgetLayoutId());
        if (provider instanceof WidgetPlayerProvider) {
            UpdateWidgetPlayer.updatePlayerWidget(this, views, action);
        }
    }
}
