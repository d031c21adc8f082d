package brameno.library.model;

import android.content.Context;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import brameno.library.ad.model.AdConfigure;
import brameno.library.base.MyApplication;
import brameno.library.network.model.BaseGson;
import brameno.library.utils.Utils;

/**
 * App settings kept as JSON in the app's files. MyApplication.getSettings() holds the one instance.
 */
public class SettingApp extends BaseGson {

    private static final String FILE_NAME = "SettingApp";

    private AdConfigure adConfigure = new AdConfigure();
    private boolean homeLoaded = false;
    private String dayClickedAd = null;
    private String dayTracked = null;
    private String deviceToken = null;
    private boolean onNewToken = false;
    private RatingApp ratingApp = new RatingApp();
    private boolean appShowFullScreen = false;
    private int widgetOpacity = 100;
    private byte[] key = newKey();

    /**
     * Never returns null. On the first start a new instance, with a new Realm key, is saved.
     */
    public static SettingApp loadFromStorage(Context context) {
        SettingApp settings = null;
        try {
            settings = MyApplication.getGson().fromJson(Utils.readFileContents(context, FILE_NAME), SettingApp.class);
        } catch (Exception e) {
            settings = null;
        }
        if (settings == null) {
            settings = new SettingApp();
            settings.saveToStorage(context);
        }
        return settings;
    }

    public synchronized void saveToStorage(Context context) {
        Utils.writeFile(context, FILE_NAME, MyApplication.getGson().toJson(this));
    }

    private static byte[] newKey() {
        byte[] bytes = new byte[64];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }

    /**
     * True once the home data has been loaded by the user's start.
     */
    public boolean isReady() {
        return homeLoaded;
    }

    public SettingApp setHomeLoaded(boolean homeLoaded) {
        this.homeLoaded = homeLoaded;
        return this;
    }

    public AdConfigure getAdConfigure() {
        return adConfigure;
    }

    public SettingApp setAdConfigure(AdConfigure adConfigure) {
        this.adConfigure = adConfigure;
        return this;
    }

    public boolean isNotClickedAdToday() {
        return !today().equals(dayClickedAd);
    }

    public SettingApp setDayClickedAdToday() {
        this.dayClickedAd = today();
        return this;
    }

    public boolean isNotTrackedToday() {
        return !today().equals(dayTracked);
    }

    public SettingApp setDayTrackToday() {
        this.dayTracked = today();
        return this;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public boolean isOnNewToken() {
        return onNewToken;
    }

    public void setOnNewToken(boolean onNewToken) {
        this.onNewToken = onNewToken;
    }

    public RatingApp getRatingApp() {
        return ratingApp;
    }

    public boolean isAppShowFullScreen() {
        return appShowFullScreen;
    }

    public void setAppShowFullScreen(boolean appShowFullScreen) {
        this.appShowFullScreen = appShowFullScreen;
    }

    /**
     * Opacity of the widget background, in percent.
     */
    public int getWidgetOpacity() {
        return widgetOpacity;
    }

    public void setWidgetOpacity(int widgetOpacity) {
        this.widgetOpacity = widgetOpacity;
    }

    /**
     * The share of its alpha that the widget background keeps, in percent (MyWidgetManager erases
     * the rest): the opacity.
     */
    public double getWidgetTransparency() {
        return widgetOpacity;
    }

    /**
     * The 64-byte key of the encrypted Realm database.
     */
    public byte[] getKey() {
        return key;
    }
}
