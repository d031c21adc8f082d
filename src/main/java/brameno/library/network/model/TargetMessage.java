package brameno.library.network.model;

import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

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

    /**
     * A notification builder on the smart channel holding the banner's title and description.
     */
    public NotificationCompat.Builder createNotificationBuilder(Context context) {
        String channelId = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channelId = BaseNotificationChannelHelper.createSmartChannel(context).getId();
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
        if (informationBanner != null) {
            builder.setContentTitle(informationBanner.getTitle());
            builder.setContentText(informationBanner.getDescription());
        }
        return builder.setAutoCancel(true);
    }
}
