/*
 * Builds and registers a high-importance notification channel named from resources, with badges on
 * and public lock-screen visibility.
 */
package brameno.library.helper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import brameno.library.R;
import brameno.library.base.MyApplication;

public class BaseNotificationChannelHelper {

    public static void registerChannel(Context context, NotificationChannel channel) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        nm.createNotificationChannel(channel);
    }


    /**
     * Both static fields read MyApplication.context when the class loads, so that context must be
     * set before first use.
     */
    public static final String channelName = MyApplication.context.getString(R.string.channel_smart);
    /**
     * The id is the package name plus ".smart", for example com.example.app.smart.
     */
    private static final String channelId = MyApplication.context.getPackageName() + ".smart";


    public static NotificationChannel createSmartChannel(Context context) {
        // NotificationChannel needs API 26 or later.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        channel.setShowBadge(true);
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        registerChannel(context, channel);
        return channel;
    }

}
