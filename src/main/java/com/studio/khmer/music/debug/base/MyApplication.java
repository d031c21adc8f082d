/*
 * Application class that configures Realm at startup and serves process-wide, lazily loaded state
 * through static getters. onCreate runs setupModules, which initializes Realm and installs the
 * configuration from getRealmConfigurationBuilder, then Shortbread, timing both steps. The home,
 * karaoke, player settings, database preference and cached home name stay null until first
 * requested, then are loaded once and reused; setHome and setKaraoke replace the cached objects.
 * The DEBUG flag read here comes from the library's BuildConfig, not this app's.
 */
package com.studio.khmer.music.debug.base;

import android.os.Environment;
import android.text.TextUtils;
import android.util.TimingLogger;

import com.studio.khmer.music.debug.dao.HomeDAO;
import com.studio.khmer.music.debug.dao.KaraokeDAO;
import com.studio.khmer.music.debug.dao.model.DatabasePreference;
import com.studio.khmer.music.debug.dao.realm.config.MyMigration;
import com.studio.khmer.music.debug.dao.realm.config.MySchemaModule;
import com.studio.khmer.music.debug.network.model.Home;
import com.studio.khmer.music.debug.network.model.Karaoke;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;
import com.uphyca.stetho_realm.RealmInspectorModulesProvider;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.log.RealmLog;

import java.io.File;
import java.util.regex.Pattern;

import brameno.library.BuildConfig;
import brameno.library.base.BaseFontType;
import brameno.library.utils.TimingLoggerUtil;

import shortbread.Shortbread;

public class MyApplication extends brameno.library.base.MyApplication {
    /**
     * Public Music directory with a KhmerMedia subfolder. It ends in a separator so file names can
     * be appended directly.
     */
    private static final String musicDirectory = (
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)
                    + File.separator + "KhmerMedia" + File.separator);

    private static SettingPlayer settingPlayer;
    private static DatabasePreference databasePreference;
    private static String cachedHomeName = null;


    private static Karaoke karaoke;
    private static Home home = null;

    public static void setKaraoke(Karaoke karaoke) {
        MyApplication.karaoke = karaoke;
    }

    public static DatabasePreference getDatabasePreference() {
        if (databasePreference == null) {
            databasePreference = DatabasePreference.load(context);
        }
        return databasePreference;
    }

    public static String getMusicDirectory() {
        // Creates the folder tree on every call. mkdirs returns false when the folders already
        // exist, and that result is ignored.
        new File(musicDirectory).mkdirs();
        return musicDirectory;
    }

    /**
     * Synchronized on the class so concurrent first calls load the home only once. setHome takes
     * the same lock.
     */
    public static synchronized Home getHome() {
        if (home == null) {
            home = (HomeDAO.loadHome(context));
        }
        return home;
    }

    public static Karaoke getKaraoke() {
        if (karaoke == null) {
            karaoke = KaraokeDAO.loadKaraoke(context);
        }
        return karaoke;
    }

    public static synchronized SettingPlayer getSettingPlayer() {
        if (settingPlayer == null) {
            settingPlayer = SettingPlayer.load(context);
        }
        return settingPlayer;
    }

    public static String getHomeName() {
        // Caches only a non-empty name. While no home is loaded it returns "" and retries the
        // lookup on the next call.
        if (TextUtils.isEmpty(cachedHomeName)) {
            cachedHomeName = getHome() == null ? "" : getHome().getApp().getName();
        }
        return cachedHomeName;
    }

    @Override
    public BaseFontType getFontType() {
        return BaseFontType.KH;
    }

    @Override
    public void setupModules() {
        Realm.init(this);
        RealmConfiguration.Builder builder = getRealmConfigurationBuilder();
        // Release builds encrypt the Realm with the key from the base settings; debug builds leave
        // it unencrypted.
        if (!BuildConfig.DEBUG) {
            builder.encryptionKey(brameno.library.base.MyApplication.getSettings().getKey());
        }
        // Installed right after Realm.init, so any later default Realm instance uses this
        // configuration.
        Realm.setDefaultConfiguration(builder.build());

        if (BuildConfig.DEBUG) {
            RealmLog.setLevel(5);

            // Configures Stetho's Realm inspector over the cache directory. It matches files
            // ending in .realm and shows up to 1000 rows in descending order.
            RealmInspectorModulesProvider.builder(this)
                    .withFolder(getCacheDir())
                    .withMetaTables()
                    .withDescendingOrder()
                    .withLimit(1000L)
                    .databaseNamePattern(Pattern.compile(".+\\.realm"))
                    .build();
        }
    }

    @Override
    public RealmConfiguration.Builder getRealmConfigurationBuilder() {
        // Schema version and migration both come from MyMigration, so raising the version needs a
        // matching migration step.
        final RealmConfiguration.Builder builder = new RealmConfiguration.Builder()
                .schemaVersion(MyMigration.schemaVersion)
                .modules(new MySchemaModule())
                .migration(new MyMigration());
        if (!BuildConfig.DEBUG) {
            // Release builds name the Realm file after the package; debug builds keep Realm's
            // default file name.
            builder.name(getPackageName());
        }
        return builder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Times setupModules and Shortbread.create as separate splits, then writes them to the
        // log.
        TimingLogger timings = TimingLoggerUtil.createTimingLogger("task 11");
        setupModules();
        timings.addSplit("task 12");
        Shortbread.create(this);
        timings.addSplit("task 13");
        timings.dumpToLog();
    }

    @Override
    public boolean isDatabaseEnabled() {
        return false;
    }

    @Override
    public String getBaseUrl() {
        // the system property media.api.url points the app at another server, such as a local one
        return System.getProperty("media.api.url", "http://media-api.example/api/v2/");
    }

    public static synchronized void setHome(Home home) {
        MyApplication.home = home;
    }
}
