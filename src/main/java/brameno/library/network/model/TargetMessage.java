package brameno.library.network.model;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.gson.annotations.SerializedName;

import brameno.library.helper.BaseNotificationChannelHelper;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A message the server targets at this app; shown as an information banner while active.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class TargetMessage extends BaseGson {
    @SerializedName("active")
    private boolean active;
    @SerializedName("informationBanner")
    private TargetInformationBanner informationBanner;

    private static final int NOTIFICATION_ID = 3005;

    /**
     * Shows this message's notification on the smart channel, with the banner's title and
     * description; a tap opens the app with the banner, whose action the main screen runs. A newer
     * target message replaces the older one.
     */
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        String channelId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = BaseNotificationChannelHelper.createSmartChannel(context).getId();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (informationBanner != null) {
            builder.setContentTitle(informationBanner.getTitle());
            builder.setContentText(informationBanner.getDescription());
            intent.putExtra("InformationBanner", informationBanner);
        }
        builder.setSmallIcon(context.getApplicationInfo().icon).setAutoCancel(true);
        builder.setContentIntent(PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_UPDATE_CURRENT));
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build());
        return builder;
    }
}
