/*
 * Application base class that sets up app-wide libraries in onCreate and exposes shared state
 * through static lazy getters. onCreate first stores the application in the static context, which
 * the settings, location manager and topic helpers all read. It then checks the subclass's base
 * URL and configures crash reporting, image loading, the downloader, logging and icons. Finally it
 * calls the subclass's setupModules and records a daily install event. Subclasses supply the base
 * URL, font type, downloader database flag, modules and a Realm configuration builder.
 */
package brameno.library.base;

import android.content.Context;
import android.location.LocationManager;
import android.text.TextUtils;
import android.util.TimingLogger;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.crashlytics.android.core.CrashlyticsCore;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.stetho.Stetho;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.Iconics;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.fabric.sdk.android.Fabric;
import io.realm.RealmConfiguration;

import brameno.library.BuildConfig;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.listener.MyLocationListener;
import brameno.library.model.CountryCode;
import brameno.library.model.SettingApp;
import brameno.library.network.base.BaseNetwork;
import brameno.library.network.base.ConstNetwork;
import brameno.library.utils.CountryCodeUtil;
import brameno.library.utils.FacebookUtils;
import brameno.library.utils.Log;
import brameno.library.utils.TimingLoggerUtil;
import brameno.library.widget.helper.TextViewHelper;

import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

public abstract class MyApplication extends MultiDexApplication {

    /**
     * Set in onCreate, so getSettings, getLocationManager and subscribeTopics can only be used
     * after that has run.
     */
    public static Context context;
    public static BaseFontType fontType = BaseFontType.EN;
    private static SettingApp settings;
    private static Gson gson = null;
    private static LocationManager locationManager;
    private static MyLocationListener locationListener;


    /**
     * Built on the first call with GsonExclusionStrategy; later calls return the same instance.
     */
    public static Gson getGson() {
        if (gson == null) {
            gson = new GsonBuilder()
                    .setExclusionStrategies(new GsonExclusionStrategy())
                    .create();
        }
        return gson;
    }

    public static MyLocationListener getLocationListener() {
        if (locationListener == null) {
            locationListener = new MyLocationListener();
        }
        return locationListener;
    }

    public static LocationManager getLocationManager() {
        if (locationManager == null) {
            locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
        return locationManager;
    }

    /**
     * Loaded from storage on the first call and then cached; trackInstaller writes its change back
     * with saveToStorage.
     */
    public static SettingApp getSettings() {
        if (settings == null) {
            settings = SettingApp.loadFromStorage(context);
        }
        return settings;
    }

    /**
     * Subscribes to a push topic named after the package, logging the outcome, and to a topic
     * named after the device's country code when a non-empty code is found.
     */
    public static void subscribeTopics() {
        final String packageName = context.getPackageName();
        FirebaseMessaging.getInstance().subscribeToTopic(packageName)
                .addOnFailureListener(exception -> Log.error("Failed subscribe topic KhmerKaraoke : " + exception))
                .addOnSuccessListener(result -> Log.debug("Subscribed topic : " + packageName));

        //------------- Country -------------
        CountryCode country = CountryCodeUtil.getCountry(context);
        Log.debug("Country : " + country);
        if (country != null && !TextUtils.isEmpty(country.getCountryCode())) {
            FirebaseMessaging.getInstance().subscribeToTopic(country.getCountryCode());
        }
    }

    /**
     * Sends a daily usage event with the country name to Firebase Analytics and Answers when today
     * is not yet tracked and a country name is known. The day is marked and saved on every call,
     * so a day whose country lookup failed still counts as tracked and is not retried.
     */
    private void trackInstaller() {
        SettingApp settings = getSettings();
        if (settings.isNotTrackedToday()) {
            CountryCode country = CountryCodeUtil.getCountry(this);
            if (country != null && !TextUtils.isEmpty(country.getCountryName())) {
                FirebaseAnalyticsUtil.logSelectContent("Installer used per day", "Country", country.getCountryName());
                Answers.getInstance().logCustom(new CustomEvent("Installer used per day")
                        .putCustomAttribute("Country", country.getCountryName()));
            }
        }
        settings.setDayTrackToday().saveToStorage(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else, because getSettings in trackInstaller and the other
        // static helpers read it.
        context = this;
        // Each addSplit records the time since the previous split, and dumpToLog writes them all
        // at the end to show which setup step is slow.
        TimingLogger timings = TimingLoggerUtil.createTimingLogger("onCreate");

        timings.addSplit("task 0");
        // Full request and response body logging for network calls is only turned on in debug
        // builds.
        if (BuildConfig.DEBUG) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            BaseNetwork.setLoggingInterceptor(httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY));
        }

        timings.addSplit("task 1");
        // TextUtils.isEmpty covers both null and empty, so a subclass returning either one stops
        // startup here.
        if (TextUtils.isEmpty(getBaseUrl())) {
            throw new RuntimeException("Required set base Url in MyApplication - BuildConfig.BASE_URL");
        }
        ConstNetwork.baseUrl = getBaseUrl();
        fontType = getFontType();

        timings.addSplit("task 2");
        // The crash reporting core is disabled in debug builds, while Answers is still registered
        // with Fabric.
        Fabric.with(this, new Crashlytics.Builder()
                        .core(new CrashlyticsCore.Builder().disabled(BuildConfig.DEBUG).build())
                        .build(),
                new Answers());

        timings.addSplit("task 3");
        Fresco.initialize(this);
        timings.addSplit("task 4");
        // Two splits in a row, so the time logged for task 5 is close to zero.
        timings.addSplit("task 5");

        FacebookUtils.setLanguage(getApplicationContext(), "en");
        FacebookUtils.init(getApplicationContext());
        timings.addSplit("task 6");

        //---------- Downloader ----------
        PRDownloaderConfig config = PRDownloaderConfig.newBuilder()
                .setReadTimeout(30_000)
                .setConnectTimeout(30_000)
                .setDatabaseEnabled(isDatabaseEnabled())
                .build();
        PRDownloader.initialize(getApplicationContext(), config);
        timings.addSplit("task 7");

        // Release builds plant SilentTree, which drops every Timber message.
        if (BuildConfig.DEBUG) {
            Timber.plant(new Timber.DebugTree());
        } else {
            Timber.plant(new SilentTree());
        }

        timings.addSplit("task 8");
        FirebaseAnalytics.getInstance(this);

        timings.addSplit("task 9");
        Iconics.init(getApplicationContext());
        Iconics.registerFont(new GoogleMaterial());

        timings.addSplit("task 10");

        //check loadtime
        timings.dumpToLog();


        // Stetho, with the Realm inspector, is started only in debug builds.
        if (BuildConfig.DEBUG) {
          Stetho.initialize(Stetho.newInitializerBuilder(this)
                  .enableDumpapp(Stetho.defaultDumperPluginsProvider(this))
                  .enableWebKitInspector(RealmInspectorModulesProvider.builder(this)
                          .build())
                  .build());
        }


        TextViewHelper.applyToastFont();
        // Runs after all library setup so subclass modules can use those libraries; trackInstaller
        // comes last and reads the settings.
        setupModules();

        trackInstaller();
    }

    public abstract boolean isDatabaseEnabled();

    public abstract String getBaseUrl();

    public abstract BaseFontType getFontType();

    public abstract void setupModules();

    public abstract RealmConfiguration.Builder getRealmConfigurationBuilder();


    private static class SilentTree extends Timber.Tree {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            // do nothing
        }
    }
}
