/*
 * Shared setup for classes that fill in widget content. The constructor resolves the current song,
 * using the live MusicService.songPlaying if set and otherwise the state loaded by SongPlaying. It
 * also prepares an intent that opens SplashScreenActivity on the player page. update runs the
 * subclass's updateViews with that song and action. UpdateWidgetPlayer ends by calling
 * applyClickIntent, which binds the background tap and pushes the views through the manager.
 */
package com.studio.khmer.music.debug.widget.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;

import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.SongPlaying;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;
import com.studio.khmer.music.debug.widget.MyWidgetManager;
import com.studio.khmer.music.debug.widget.WidgetPlayerProvider;

import brameno.library.BuildConfig;
import brameno.library.utils.Log;

public abstract class BaseUpdateWidget {
    protected Song song;
    protected MyWidgetManager manager;
    protected Context context;
    protected RemoteViews views;
    protected String action;
    private PendingIntent clickIntent;
    private Intent settingsIntent;

    public BaseUpdateWidget(@NonNull final Context context, @NonNull final MyWidgetManager manager,
                            @NonNull final RemoteViews views, @NonNull final String action) {
        SongPlaying songPlaying = null;
        if (MusicService.songPlaying != null) {
            songPlaying = MusicService.songPlaying;
        } else {
            songPlaying = SongPlaying.loadState(context);
        }
        setSong(songPlaying.getCurrentSong());
        this.action = action;
        this.context = context;
        this.manager = manager;
        this.views = views;
        this.settingsIntent = new Intent(context, SplashScreenActivity.class);
        this.settingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.settingsIntent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_PLAYER");
        if (BuildConfig.DEBUG) {
            Log.debug("LOG >> " + getWidgetName());
            Log.debug("LOG >> mStation : " + this.song);
        }
    }

    public void setSong(Song song) {
        this.song = song;
    }

    abstract String getWidgetName();

    abstract void updateViews(final Song song, final String action);

    /**
     * The song and action are fixed in the constructor, so each new action needs a new instance.
     */
    public void update() {
        this.updateViews(this.song, this.action);
    }

    /**
     * Request code 7 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this activity and
     * refreshes its extras. For other providers clickIntent stays null, so the background gets no
     * click handler. The closing updateAllWidgets also reapplies opacity.
     */
    protected void applyClickIntent() {
        if (manager.provider instanceof WidgetPlayerProvider) {
            clickIntent = PendingIntent.getActivity(context, 7, settingsIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        views.setOnClickPendingIntent(manager.provider.getBackgroundViewId(), clickIntent);
        manager.updateAllWidgets();
    }

}
