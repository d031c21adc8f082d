package brameno.library.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.facebook.ads.AudienceNetworkAds;

import java.util.Locale;

/**
 * Set-up of the Facebook Audience Network SDK.
 */
public class FacebookUtils {

    /**
     * Sets the locale of the context's resources, which the SDK's ad views use for their labels.
     */
    public static void setLanguage(Context context, String language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void init(Context context) {
        AudienceNetworkAds.initialize(context);
    }
}
