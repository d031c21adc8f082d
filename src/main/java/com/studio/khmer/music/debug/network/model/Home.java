package com.studio.khmer.music.debug.network.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.HomeDAO;

import java.util.List;

import brameno.library.ad.model.AdConfigure;
import brameno.library.model.RealmBlockQuery;
import brameno.library.network.model.BaseGson;
import brameno.library.network.model.NewApp;
import brameno.library.network.model.SocialShare;
import brameno.library.network.model.TargetMessage;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The home configuration the server sends at start-up ("$r" of the home reply).
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Home extends BaseGson {
    @SerializedName("app")
    private App app;
    @SerializedName("setting")
    private Setting setting;
    @SerializedName("config")
    private Config config;
    @SerializedName("adConfigure")
    private AdConfigure adConfigure;
    @SerializedName("socialShare")
    private SocialShare socialShare;
    @SerializedName("targetMessage")
    private TargetMessage targetMessage;
    /**
     * Filters of the mix page.
     */
    @SerializedName("mixSongIds")
    private List<RealmBlockQuery> mixSongIds;
    @SerializedName("oldProductionIds")
    private List<Integer> oldProductionIds;
    /**
     * Songs kept out of the song lists.
     */
    @SerializedName("blockQueries")
    private List<RealmBlockQuery> blockQueries;
    /**
     * Productions kept out of the album and production lists, by id.
     */
    @SerializedName("productionBlockQueries")
    private List<RealmBlockQuery> realmBlockQueries;
    /**
     * Songs kept out of the search.
     */
    @SerializedName("songs")
    private List<RealmBlockQuery> songs;
    @SerializedName("newApps")
    private List<NewApp> newApps;
    @SerializedName("otherApps")
    private List<NewApp> otherApps;

    /**
     * Saves this home as the cached one.
     */
    public void persist(Context context) {
        HomeDAO.saveHome(context, this);
    }

    /**
     * Opens the share sheet with this app's store link.
     */
    public static void shareApp(Context context) {
        String link = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.app_name)));
    }

    /**
     * Opens the maker's Messenger conversation; does nothing when the home gives no link.
     */
    public static void openMessenger(Context context) {
        Home home = MyApplication.getHome();
        String url = home == null || home.getApp() == null ? null : home.getApp().getMessengerUrl();
        if (!TextUtils.isEmpty(url)) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class App extends BaseGson {
        /**
         * Base URL of the media host; song files sit under it.
         */
        @SerializedName("name")
        private String name;
        /**
         * E-mail address song reports go to.
         */
        @SerializedName("socialShare")
        private String socialShare;
        @SerializedName("dynamicLinkDomain")
        private String dynamicLinkDomain;
        @SerializedName("watchVideoEnabled")
        private boolean watchVideoEnabled;
        @SerializedName("youTubeApiKey")
        private String youTubeApiKey;
        @SerializedName("usingAppUrl")
        private String usingAppUrl;
        @SerializedName("aboutUrl")
        private String aboutUrl;
        @SerializedName("termsUrl")
        private String termsUrl;
        @SerializedName("websiteUrl")
        private String websiteUrl;
        @SerializedName("messengerUrl")
        private String messengerUrl;
        /**
         * Name of the current song database; a new name makes the app download it.
         */
        @SerializedName("databaseName")
        private String databaseName;
        @SerializedName("databaseUrl")
        private String databaseUrl;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Setting extends BaseGson {
        @SerializedName("showVideo")
        private boolean showVideo;
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    public static class Config extends BaseGson {
        @SerializedName("contentVisible")
        private boolean contentVisible;
    }
}
