/*
 * Supplies the playback notification's custom buttons. createCustomActions builds all four
 * actions, each firing a broadcast limited to this app's package, and getCustomActions picks which
 * keys appear each time the notification is refreshed. The key strings must match exactly between
 * the two methods, because the list returned by getCustomActions names entries of the map.
 * onCustomAction only logs what arrives.
 */
package com.studio.khmer.music.debug.player.exo;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.studio.khmer.music.debug.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import brameno.library.utils.Log;

// Custom Actions
public class CustomAction implements PlayerNotificationManager.CustomActionReceiver {
    @Override
    public Map<String, NotificationCompat.Action> createCustomActions(Context context, int instanceId) {
        // Each action gets its own broadcast PendingIntent whose intent action is the custom action
        // name. Its request code is instanceId, and FLAG_CANCEL_CURRENT replaces any earlier
        // intent with that action and code.
        NotificationCompat.Action prevAction = new NotificationCompat.Action(
                R.drawable.exo_icon_previous, "com.google.android.exoplayer.prev",
                createBroadcastIntent("com.google.android.exoplayer.prev", context, instanceId));

        NotificationCompat.Action playAction = new NotificationCompat.Action(
                R.drawable.exo_icon_play, "com.google.android.exoplayer.play",
                createBroadcastIntent("com.google.android.exoplayer.play", context, instanceId));
        NotificationCompat.Action pauseAction = new NotificationCompat.Action(
                R.drawable.exo_icon_pause, "com.google.android.exoplayer.pause",
                createBroadcastIntent("com.google.android.exoplayer.pause", context, instanceId));
        NotificationCompat.Action nextAction = new NotificationCompat.Action(
                R.drawable.exo_icon_next, "com.google.android.exoplayer.next",
                createBroadcastIntent("com.google.android.exoplayer.next", context, instanceId));
        // Keys are the same strings used as the action titles and intent actions above.
        Map<String, NotificationCompat.Action> customAction = new HashMap<>();
        customAction.put("com.google.android.exoplayer.prev", prevAction);
        customAction.put("com.google.android.exoplayer.play", playAction);
        customAction.put("com.google.android.exoplayer.pause", pauseAction);
        customAction.put("com.google.android.exoplayer.next", nextAction);
        return customAction;
    }

    /**
     * Returns three keys in display order: prev, then pause when player.p() returns true and play
     * otherwise, then next, so only one of play and pause is ever listed.
     */
    @Override
    public List<String> getCustomActions(Player player) {
        List<String> listAction = new ArrayList<>();
        listAction.add("com.google.android.exoplayer.prev");
        if (player.p()) {
            listAction.add("com.google.android.exoplayer.pause");
        } else {
            listAction.add("com.google.android.exoplayer.play");
        }
        listAction.add("com.google.android.exoplayer.next");
        return listAction;
    }

    /**
     * Writes the intent's action followed directly by the action argument, with no separator, to
     * the log; the player is not touched.
     */
    @Override
    public void onCustomAction(Player player, String action, Intent intent) {
        Log.print("onCustomAction action: " + intent.getAction() + action);
    }

    /**
     * setPackage limits delivery to receivers in this app. The four PendingIntents share a request
     * code but differ in intent action, so Android keeps them as separate PendingIntents.
     */
    private static PendingIntent createBroadcastIntent(String action, Context context, int instanceId) {
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, instanceId, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }
}
