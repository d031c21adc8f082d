/*
 * Fills the player widget's RemoteViews. It sets the song title and album and the repeat and
 * shuffle icons from player settings. It binds previous, next and play/pause to MusicService
 * actions and a settings button to WidgetActivity, and it chooses the status area by action.
 * updatePlayerWidget builds an instance, whose base constructor resolves the song, then calls
 * update, which reaches updateViews. With no current song nothing is changed or pushed. Otherwise
 * the method ends in applyClickIntent, which pushes the views to every widget.
 */
package com.studio.khmer.music.debug.widget.update;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseWidgetProvider;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.MusicService;
import com.studio.khmer.music.debug.player.MyExoPlayer;
import com.studio.khmer.music.debug.ui.activities.WidgetActivity;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;
import com.studio.khmer.music.debug.widget.MyWidgetManager;
import com.studio.khmer.music.debug.widget.WidgetPlayerProvider;

import brameno.library.utils.IntentUtil;

public class UpdateWidgetPlayer extends BaseUpdateWidget {

    public UpdateWidgetPlayer(MyWidgetManager manager, RemoteViews views, String action) {
        super(manager.getContext(), manager, views, action);
    }

    public static void updatePlayerWidget(MyWidgetManager manager, RemoteViews views, String action) {
        UpdateWidgetPlayer widgetPlayer = new UpdateWidgetPlayer(manager, views, action);
        widgetPlayer.update();
    }

    @Override
    String getWidgetName() {
        return UpdateWidgetPlayer.class.getName();
    }

    @Override
    void updateViews(Song song, String action) {
        Intent buttonPrevious = null;
        Intent buttonPlayPause = null;
        Intent buttonPlay = null;
        Intent buttonNext = null;
        Intent changeRepeat = null;
        Intent changeShuffle = null;
        Intent playerSettings = null;

        PendingIntent buttonPreviousPending = null;
        PendingIntent buttonPlayPausePending = null;
        PendingIntent buttonPlayPending = null;
        PendingIntent buttonNextPending = null;
        PendingIntent changeRepeatPending = null;
        PendingIntent changeShufflePending = null;
        PendingIntent playerSettingsPending = null;

        // A null song leaves the views as MyWidgetManager built them and skips applyClickIntent,
        // so no second push happens. The refresh in onAction has already pushed the plain layout.
        if (song != null) {
            buttonPrevious = new Intent(MusicService.previousAction, null, context, MusicService.class);
            buttonPlayPause = new Intent(MusicService.pauseAction, null, context, MusicService.class);
            buttonPlay = new Intent(MusicService.playAction, null, context, MusicService.class);
            buttonNext = new Intent(MusicService.nextAction, null, context, MusicService.class);
            // Repeat and shuffle taps are sent as broadcasts to WidgetPlayerProvider, not to
            // MusicService directly.
            changeRepeat = BaseWidgetProvider.createRefreshIntent(context, "brameno.library.widget.refresh.CHANGE_REPEAT", WidgetPlayerProvider.class);
            changeShuffle = BaseWidgetProvider.createRefreshIntent(context, "brameno.library.widget.refresh.CHANGE_SHUFFL", WidgetPlayerProvider.class);
            playerSettings = new Intent("brameno.library.widget.refresh.EXTRA_ACTION_SETTING", null, context, WidgetActivity.class);

            // Only the four service intents carry the ACTION_FROM_EXTRA marker; the broadcast and
            // settings intents do not.
            buttonPrevious.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
            buttonPlayPause.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
            buttonPlay.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
            buttonNext.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");


            // Each PendingIntent has its own request code (1–6 and 8; 7 belongs to the background
            // click in BaseUpdateWidget). With flags 0, an existing matching PendingIntent is
            // returned as it is rather than updated.
            buttonPreviousPending = PendingIntent.getService(context, 3, IntentUtil.prepare(context, buttonPrevious), 0);
            buttonPlayPausePending = PendingIntent.getService(context, 5, IntentUtil.prepare(context, buttonPlayPause), 0);
            buttonPlayPending = PendingIntent.getService(context, 4, IntentUtil.prepare(context, buttonPlay), 0);
            buttonNextPending = PendingIntent.getService(context, 6, IntentUtil.prepare(context, buttonNext), 0);
            changeRepeatPending = PendingIntent.getBroadcast(context, 1, IntentUtil.prepare(context, changeRepeat), 0);
            changeShufflePending = PendingIntent.getBroadcast(context, 2, IntentUtil.prepare(context, changeShuffle), 0);
            playerSettingsPending = PendingIntent.getActivity(context, 8, IntentUtil.prepare(context, playerSettings), 0);

            // From Android 8.0 (API 26), starting a service from the background is restricted. The
            // four service buttons are therefore rebuilt with getForegroundService under the same
            // request codes. The service must then call startForeground soon after it starts.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                buttonPreviousPending = PendingIntent.getForegroundService(context, 3, IntentUtil.prepare(context, buttonPrevious), 0);
                buttonPlayPausePending = PendingIntent.getForegroundService(context, 5, IntentUtil.prepare(context, buttonPlayPause), 0);
                buttonPlayPending = PendingIntent.getForegroundService(context, 4, IntentUtil.prepare(context, buttonPlay), 0);
                buttonNextPending = PendingIntent.getForegroundService(context, 6, IntentUtil.prepare(context, buttonNext), 0);
            }

            views.setTextViewText(R.id.txtAlbum, song.getAlbum());
            views.setTextViewText(R.id.txtTitle, song.getTitle());
            // The repeat icon follows the auto-play setting; the shuffle icon follows isShuffle.
            if (MyApplication.getSettingPlayer().isAutoPlay()) {
                views.setImageViewBitmap(R.id.btnRepeat, IconsHelper.repeatIconWhite().toBitmap());
            } else {
                views.setImageViewBitmap(R.id.btnRepeat, IconsHelper.repeatOffIconWhite().toBitmap());
            }
            if (MyApplication.getSettingPlayer().isShuffle()) {
                views.setImageViewBitmap(R.id.btnShuffle, IconsHelper.shuffleIconWhite().toBitmap());
            } else {
                views.setImageViewBitmap(R.id.btnShuffle, IconsHelper.shuffleDisabledIconWhite().toBitmap());
            }
            views.setImageViewBitmap(R.id.btnPrevious, IconsHelper.skipPreviousIconWhite().toBitmap());
            views.setImageViewBitmap(R.id.btnNext, IconsHelper.skipNextIconWhite().toBitmap());
            views.setImageViewBitmap(R.id.btnSettingWidget, IconsHelper.settingsIcon().toBitmap());
            views.setOnClickPendingIntent(R.id.btnRepeat, changeRepeatPending);
            views.setOnClickPendingIntent(R.id.btnPrevious, buttonPreviousPending);
            views.setOnClickPendingIntent(R.id.btnNext, buttonNextPending);
            views.setOnClickPendingIntent(R.id.btnShuffle, changeShufflePending);
            views.setOnClickPendingIntent(R.id.btnSettingWidget, playerSettingsPending);
            // This visible default is overridden in each case below, so the case decides the final
            // state.
            views.setInt(R.id.lineNearStatus, "setVisibility", View.VISIBLE);

            // Actions other than the three named here fall to default, which reads
            // MusicService.mediaPlayer directly.
            switch (action) {
                case "brameno.library.widget.refresh.LOADING":
                    // INVISIBLE keeps the player's space in the layout while the loading text
                    // shows. btnPlayPause gets no click handler in this case, because this
                    // RemoteViews was built fresh for this update.
                    views.setInt(R.id.layoutPlayer, "setVisibility", View.INVISIBLE);
                    views.setInt(R.id.txtLoading, "setVisibility", View.VISIBLE);
                    views.setInt(R.id.lineNearStatus, "setVisibility", View.VISIBLE);
                    views.setTextViewText(R.id.txtStatus, context.getString(R.string.loading));
                    break;
                // PREPARED treats the player as playing: the button shows pause and sends
                // pauseAction.
                case "brameno.library.widget.refresh.PREPARED":
                    views.setInt(R.id.layoutPlayer, "setVisibility", View.VISIBLE);
                    views.setInt(R.id.txtLoading, "setVisibility", View.GONE);
                    views.setInt(R.id.lineNearStatus, "setVisibility", View.VISIBLE);
                    views.setTextViewText(R.id.txtStatus, context.getString(R.string.playing));
                    views.setOnClickPendingIntent(R.id.btnPlayPause, buttonPlayPausePending);
                    views.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.pauseIconWhite().toBitmap());
                    break;
                // STOP hides the status line and clears the status text; the button shows play and
                // sends playAction.
                case "brameno.library.widget.refresh.STOP":
                    views.setInt(R.id.layoutPlayer, "setVisibility", View.VISIBLE);
                    views.setInt(R.id.txtLoading, "setVisibility", View.GONE);
                    views.setInt(R.id.lineNearStatus, "setVisibility", View.GONE);
                    views.setTextViewText(R.id.txtStatus, "");
                    views.setOnClickPendingIntent(R.id.btnPlayPause, buttonPlayPending);
                    views.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.playIconWhite().toBitmap());
                    break;
                default:
                    views.setInt(R.id.layoutPlayer, "setVisibility", View.VISIBLE);
                    views.setInt(R.id.txtLoading, "setVisibility", View.GONE);
                    // A null mediaPlayer counts as not playing and gives the play state.
                    MyExoPlayer player = MusicService.mediaPlayer;
                    if (player != null && player.isPlaying()) {
                        views.setOnClickPendingIntent(R.id.btnPlayPause, buttonPlayPausePending);
                        views.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.pauseIconWhite().toBitmap());
                        views.setInt(R.id.lineNearStatus, "setVisibility", View.VISIBLE);
                        views.setTextViewText(R.id.txtStatus, context.getString(R.string.playing));
                    } else {
                        views.setInt(R.id.lineNearStatus, "setVisibility", View.GONE);
                        views.setTextViewText(R.id.txtStatus, "");
                        views.setOnClickPendingIntent(R.id.btnPlayPause, buttonPlayPending);
                        views.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.playIconWhite().toBitmap());
                    }
                    break;
            }

            // applyClickIntent binds the background tap and does the final push, so it must come
            // after every views change above.
            views.setInt(R.id.layoutWidgetData, "setVisibility", View.VISIBLE);
            applyClickIntent();
        }
    }


}
