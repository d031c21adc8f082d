/*
 * Plays a queue of songs as a started Android service, driven by play, pause, toggle, next,
 * previous and stop intents from the notification, widgets and media buttons. Each onStartCommand
 * reloads the persisted SongPlaying queue, enters the foreground and hands the action to a process
 * method. These methods move the shared static state through Stopped, Preparing, Playing and
 * Paused and create or release the static MyExoPlayer. startPlayback builds a fresh player and
 * marks it Preparing, and onPrepared switches to Playing and starts it through
 * configAndStartMediaPlayer, which applies the current audio focus. Every change is broadcast by
 * postPlayerEvent to the EventBus and the home-screen widgets.
 */
package com.studio.khmer.music.debug.player;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RemoteControlClient;
import android.os.Build;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseWidgetProvider;
import com.studio.khmer.music.debug.eventbus.PlayerEventBus;
import com.studio.khmer.music.debug.eventbus.RefreshListSongEventBus;
import com.studio.khmer.music.debug.helper.NotificationChannelHelper;
import com.studio.khmer.music.debug.network.model.Song;
import com.studio.khmer.music.debug.player.helper.AudioFocusHelper;
import com.studio.khmer.music.debug.player.helper.MediaButtonHelper;
import com.studio.khmer.music.debug.player.helper.MusicFocusable;
import com.studio.khmer.music.debug.player.helper.RemoteControlClientCompat;
import com.studio.khmer.music.debug.player.helper.RemoteControlHelper;
import com.studio.khmer.music.debug.services.IncreaseListenIntentService;
import com.studio.khmer.music.debug.ui.activities.PlayerActivity;
import com.studio.khmer.music.debug.ui.activities.SplashScreenActivity;
import com.studio.khmer.music.debug.ui.helper.IconsHelper;

import es.dmoral.toasty.Toasty;

import brameno.library.BuildConfig;
import brameno.library.base.MyApplication;
import brameno.library.eventbus.EnumEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.ui.equalizer.EqualizerHelper;
import brameno.library.utils.ApplicationUtil;
import brameno.library.utils.IntentUtil;
import brameno.library.utils.Log;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements MusicFocusable so AudioFocusHelper can report focus changes back through
 * onFocusGained and onFocusLost.
 */
public class MusicService extends Service implements MusicFocusable, MediaPlayer.OnBufferingUpdateListener {

    /**
     * These strings are read from resources when the class loads, so MyApplication.context must
     * be set before any code touches MusicService.
     */
    public static final String toggleAction = MyApplication.context.getString(R.string.action_toggle_playback);
    public static final String playAction = MyApplication.context.getString(R.string.action_play);
    public static final String pauseAction = MyApplication.context.getString(R.string.action_pause);
    public static final String stopAction = MyApplication.context.getString(R.string.action_stop);
    public static final String nextAction = MyApplication.context.getString(R.string.action_next);
    public static final String previousAction = MyApplication.context.getString(R.string.action_previous);
    /**
     * Replaced with the saved queue on every onStartCommand, so whatever save() last stored is
     * what the service acts on.
     */
    public static SongPlaying songPlaying = null;
    public static EqualizerHelper equalizer = null;
    /**
     * Replaced by createMediaPlayer on each startPlayback and set to null whenever
     * relaxResources(true) releases it, so null means no song is loaded.
     */
    public static MyExoPlayer mediaPlayer = null;
    public static boolean serviceRunning = false;
    /**
     * Written by the process methods, onPrepared and error handling, and read by relaxResources to
     * decide whether to cancel the notifications.
     */
    public static State state = State.Stopped;
    /**
     * Notification ID .
     */
    private final int notificationId = 1629;

    /**
     * Media player state.
     */
    public enum State {
        Retrieving,
        Stopped,    // media player is stopped and not prepared to play
        Preparing,  // media player is preparing...
        Playing,    // playback active (media player ready!). (but the media player may actually be
        // paused in this state if we don't have audio focus. But we stay in this state
        // so that we know we have to resume playback once we get focus back)
        Paused      // playback paused (media player ready!)
    }

    /**
     * Rebuilt on every onStartCommand, each with its own request code from 0 to 4, and wired to
     * the notification buttons by createNotificationView.
     */
    private PendingIntent previousPendingIntent = null, pausePendingIntent = null, playPendingIntent = null, nextPendingIntent = null, stopPendingIntent = null;

    /**
     * Drive the retry-then-skip logic in handlePlaybackError and are reset on stop, on a final
     * failure and when ON_PREPARED is posted.
     */
    private int consecutiveErrors = 0, skippedAfterErrors = 0;

    /**
     * Audio focus state.
     */
    private enum AudioFocusState {
        NoFocusNoDuck,    // we don't have audio focus, and can't duck
        NoFocusCanDuck,   // we don't have focus, but can play at a low volume
        Focused      // we have full audio focus
    }

    /**
     * Recorded when a play or pause request arrives while the state is Retrieving, instead of
     * acting on the player.
     */
    private boolean pendingPlayRequest = false;
    private AudioFocusHelper audioFocusHelper = null;
    /**
     * Current audio focus state.
     */
    private AudioFocusState audioFocus = AudioFocusState.NoFocusNoDuck;
    private boolean unusedFlag = false;
    private RemoteControlClientCompat remoteControlClient = null;
    /**
     * Default art work
     */
    private Bitmap defaultArtwork = null;
    /**
     * The service itself serves as the Context for the player, the intents, the widget refreshes
     * and saving the queue.
     */
    private Context context = this;
    /**
     * Component name of the MediaButtonReceiver, for convenience
     */
    private ComponentName mediaButtonReceiver = null;
    private AudioManager audioManager = null;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notificationBuilder = null;

    /**
     * A single listener instance is attached to each new player that createMediaPlayer builds.
     */
    private Player.EventListener playerEventListener = new PlaybackEventListener(this);

    /**
     * Releases any previous equalizer first so only one is bound, then attaches a new one to the
     * current player's audio session; if the player is null, the exception is caught and logged
     * like any other.
     */
    final void initEqualizer() {
        try {
            releaseEqualizer();
            Log.debug("LOG >> After audioSessionId : " + mediaPlayer.getAudioSessionId());
            equalizer = new EqualizerHelper(this, mediaPlayer.getAudioSessionId());
        } catch (Exception ex) {
            Log.error(ex);
        }
    }

    // Releases any existing media player and creates a new one.
    private void createMediaPlayer() {
        Log.debug("LOG >> createMediaPlayerIfNeeded");
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // The new player gets wake locks, play-when-ready, the music stream type and the shared
        // listener before startPlayback calls playSong on it.
        mediaPlayer = new MyExoPlayer(context);
        mediaPlayer.acquireWakeLocks(true);
        mediaPlayer.setPlayWhenReady(true);
        mediaPlayer.setAudioStreamType(C.STREAM_TYPE_MUSIC);
        mediaPlayer.addListener(playerEventListener);
    }


    private void createPendingIntents() {
        Intent previousIntent = new Intent(MusicService.previousAction, null, context,
                MusicService.class);
        Intent pauseIntent = new Intent(MusicService.pauseAction, null, context,
                MusicService.class);
        Intent playIntent = new Intent(MusicService.playAction, null, context,
                MusicService.class);
        Intent nextIntent = new Intent(MusicService.nextAction, null, context,
                MusicService.class);
        Intent stopIntent = new Intent(MusicService.stopAction, null, context,
                MusicService.class);

        // The extra marks each click as coming from the notification, which logClickAnalytics uses
        // to choose the analytics category.
        previousIntent.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
        pauseIntent.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
        playIntent.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
        nextIntent.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");
        stopIntent.putExtra("ACTION_FROM_EXTRA", "ACTION_FROM_NOTIFICATION");

        previousPendingIntent = PendingIntent.getService(context, 0, IntentUtil.prepare(context, previousIntent), 0);
        pausePendingIntent = PendingIntent.getService(context, 1, IntentUtil.prepare(context, pauseIntent), 0);
        playPendingIntent = PendingIntent.getService(context, 2, IntentUtil.prepare(context, playIntent), 0);
        nextPendingIntent = PendingIntent.getService(context, 3, IntentUtil.prepare(context, nextIntent), 0);
        stopPendingIntent = PendingIntent.getService(context, 4, IntentUtil.prepare(context, stopIntent), 0);
    }

    @Override
    public void onCreate() {

        super.onCreate();

        Log.debug("LOG >> onCreate()");

        // System services are taken from the application context, and the focus helper is built
        // here because every later focus request and release goes through it.
        notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);

        audioFocusHelper = new AudioFocusHelper(getApplicationContext(), this);

        // If decoding the large splash image runs out of memory, the smaller launcher icon is used
        // as the lock-screen artwork instead.
        try {
            defaultArtwork = BitmapFactory.decodeResource(getResources(), R.drawable.bg_splashscreen);
        } catch (OutOfMemoryError e) {
            defaultArtwork = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        }

        mediaButtonReceiver = new ComponentName(this, MusicIntentReceiver.class);

        // From Android O a notification needs a channel, so the builder is tied to the music
        // channel; on older versions no channel id is passed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel channel = NotificationChannelHelper.createMusicPlayerChannel(this);
            notificationBuilder = new NotificationCompat.Builder(this, channel.getId());
        } else {
            notificationBuilder = new NotificationCompat.Builder(this, (String) null);
        }
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        Log.debug("LOG >> onDestroy()");

        // State must be Stopped before relaxResources runs, because that method only cancels the
        // player notifications in the Stopped state.
        state = State.Stopped;
        serviceRunning = false;
        postPlayerEvent(MessageState.ON_DESTROY);
        relaxResources(true);
        giveUpAudioFocus();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Intents and the queue are refreshed before the guard, so every action works on the most
        // recently saved queue.
        createPendingIntents();
        songPlaying = SongPlaying.loadState(context);

        Log.debug(intent);
        // Only acts when there is an intent and a non-empty song list; otherwise the service stops
        // itself at once and no action is handled.
        if (intent != null && songPlaying != null && songPlaying.getSongList() != null && songPlaying.getSongList().size() > 0) {
            // Going foreground happens before the dispatch; an action matching none of the six
            // below leaves the service in the foreground with the current song's notification.
            setUpAsForeground();

            String action = intent.getAction();
            String actionFrom = intent.getStringExtra("ACTION_FROM_EXTRA");
            logClickAnalytics(action, actionFrom);

            Log.debug("LOG >> onStartCommand >> Action : " + action + "    >> mState : " + state);

            if (action.equals(toggleAction)) processTogglePlaybackRequest();
            else if (action.equals(playAction)) processPlayRequest();
            else if (action.equals(pauseAction)) processPauseRequest();
            else if (action.equals(nextAction)) processNextRequest();
            else if (action.equals(stopAction)) requestStop();
            else if (action.equals(previousAction)) processRewindRequest();
        } else {
            Log.debug("stopSelf");
            stopSelf();
        }
        return START_NOT_STICKY; // Means we started the service, but don't want
        // it to restart in case it's killed.
    }

    @Override
    @Nullable
    public IBinder onBind(Intent arg0) {
        return null;
    }

    /**
     * Anything other than Paused or Stopped counts as playing, so a toggle during Preparing or
     * Retrieving goes to processPauseRequest.
     */
    void processTogglePlaybackRequest() {
        Log.debug("LOG >> processTogglePlaybackRequest()");
        if (state == State.Paused || state == State.Stopped) {
            processPlayRequest();
        } else {
            processPauseRequest();
        }
    }

    /**
     * @param force stop even if the player is neither playing nor paused
     */
    void processStopRequest(boolean force) {
        Log.debug("LOG >> processStopRequest() >> mState : " + state);
        // Without force, a stop while Stopped, Preparing or Retrieving is ignored; requestStop
        // always passes true, so stop intents end the service in any state.
        if (state == State.Playing || state == State.Paused || force) {
            resetCounters();
            // Set before relaxResources for the same reason: the notifications are only cancelled
            // once the state is Stopped.
            state = State.Stopped;

            // let go of all resources...
            relaxResources(true);
            giveUpAudioFocus();
            if (remoteControlClient != null) {
                remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_STOPPED);
            }

            postPlayerEvent(MessageState.ON_STOP);

            Log.debug("stopSelf");
            stopSelf();
        }
    }

    /**
     * Preparing is not handled by the switch, so a play request during loading changes no state
     * and only marks the remote control client as playing.
     */
    void processPlayRequest() {
        Log.debug("LOG >> [processPlayRequest][mState] : " + state);
        // Focus is requested first so that configAndStartMediaPlayer sees the new focus state
        // when playback resumes.
        tryToGetAudioFocus();

        switch (state) {
            case Retrieving:
                // If we are still retrieving media, just set the flag to start
                // playing when we're ready
                pendingPlayRequest = true;
                return;
            case Paused:
                state = State.Playing;
                updateNotification();
                postPlayerEvent(MessageState.ON_RESUME);

                configAndStartMediaPlayer();
                break;
            case Stopped:
            case Playing:
                // If we're stopped or playing a song, just go ahead to the new
                // song and (re)start playing
                startPlayback();
                break;
        }

        if (remoteControlClient != null) {
            remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
        }
    }

    /**
     * While Preparing, this changes nothing but the remote control client's state, because only
     * the Playing branch touches the player.
     */
    void processPauseRequest() {
        Log.debug("LOG >> processPauseRequest()");
        if (state == State.Retrieving) {
            // If we are still retrieving media, just set the flag to stop
            // playing when we're ready
            pendingPlayRequest = false;
            return;
        }

        if (state == State.Playing) {
            // Pause media player and cancel the 'foreground service' state.
            state = State.Paused;
            mediaPlayer.pause();

            postPlayerEvent(MessageState.ON_PAUSE);

            // stopForeground(true) inside relaxResources removes the notification, so
            // updateNotification must run after it to post the paused notification again, this
            // time outside the foreground state.
            relaxResources(false); // while paused, we always retain the
            // MediaPlayer
            // do not give up audio focus

            updateNotification();
        }

        if (remoteControlClient != null) {
            remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PAUSED);
        }
    }

    /**
     * Ignored unless a song is loaded and Playing or Paused; the queue steps back and
     * startPlayback builds a new player for that song.
     */
    void processRewindRequest() {
        Log.debug("LOG >> processRewindRequest()");
        if (state == State.Playing || state == State.Paused) {
            tryToGetAudioFocus();
            songPlaying.previous();
            startPlayback();
        }
    }

    void requestStop() {
        processStopRequest(true);
    }

    /**
     * Unlike rewind, this runs in any state: with the shuffle setting on the queue picks a
     * shuffled song, otherwise it advances, and playback then restarts on a new player.
     */
    void processNextRequest() {
        Log.debug("LOG >> processNextRequest()");
        if (com.studio.khmer.music.debug.base.MyApplication.getSettingPlayer().isShuffle())
            songPlaying.shuffle();
        else
            songPlaying.next();
        tryToGetAudioFocus();
        startPlayback();
    }

    void setUpAsForeground() {
        Log.debug("LOG >> setUpAsForeground()");

        Intent intent = new Intent(this, PlayerActivity.class);
        // The request code comes from the current time in milliseconds, so repeated calls normally
        // produce separate PendingIntents instead of reusing one.
        PendingIntent pendInt = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        notificationBuilder.setSmallIcon(R.mipmap.ic_play_circle_outline_white);
        // Only the small custom view is set here; updateNotification later adds the big view when
        // the state changes.
        notificationBuilder.setCustomContentView(createNotificationView(false));
        notificationBuilder.setContentIntent(pendInt);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setTicker(getString(R.string.player));
        notificationBuilder.setContentTitle(getString(R.string.player));

        startForeground(notificationId, notificationBuilder.build());
    }

    /**
     * Asks only when focus is not already held, and changes the state only if the request
     * succeeds, so a failed request keeps the previous focus state, for example NoFocusCanDuck.
     */
    void tryToGetAudioFocus() {
        Log.debug("LOG >> tryToGetAudioFocus()");
        if (audioFocus != AudioFocusState.Focused && audioFocusHelper != null
                && audioFocusHelper.requestFocus())
            audioFocus = AudioFocusState.Focused;
    }

    final void resetCounters() {
        consecutiveErrors = 0;
        skippedAfterErrors = 0;
    }

    /**
     * @param releaseMediaPlayer also release the media player and the equalizer
     */
    void relaxResources(boolean releaseMediaPlayer) {
        Log.debug("LOG >> relaxResources()");

        // stop being a foreground service
        stopForeground(true);

        // remove the player notifications once stopped
        if (state == State.Stopped) {
            notificationManager.cancel(notificationId);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                try {
                    String appId = getString(R.string.player);
                    // getActiveNotifications needs API 23, hence the version check; every active
                    // notification whose group key equals the player string is cancelled as well.
                    StatusBarNotification[] barNotifications = notificationManager.getActiveNotifications();
                    for (StatusBarNotification barNotification : barNotifications) {
                        if (!TextUtils.isEmpty(barNotification.getGroupKey())
                                && barNotification.getGroupKey().equals(appId))
                            notificationManager.cancel(barNotification.getId());
                    }
                } catch (NullPointerException e) {
                    Log.error(e);
                }
            }
        }

        if (releaseMediaPlayer && mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            releaseEqualizer();
        }

        // A retained player, as after a pause, drops its wake locks so the device can sleep while
        // nothing plays.
        if (mediaPlayer != null) mediaPlayer.acquireWakeLocks(false);
    }

    private void releaseEqualizer() {
        if (equalizer != null) {
            try {
                equalizer.release();
                equalizer = null;
            } catch (Exception ex) {
                Log.error(ex);
            }
        }
    }

    private void giveUpAudioFocus() {
        Log.debug("LOG >> giveUpAudioFocus()");
        // Releases focus only if it is held and the helper reports success; on failure audioFocus
        // stays Focused.
        if (audioFocus == AudioFocusState.Focused && audioFocusHelper != null && audioFocusHelper.abandonFocus())
            audioFocus = AudioFocusState.NoFocusNoDuck;
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int bufferingProgress) {
        // Only the event kind is forwarded; the buffering percentage is not passed on to
        // subscribers.
        postPlayerEvent(MessageState.ON_BUFFERING_UPDATE);
    }

    /**
     * The state must be Playing before updateNotification so the notification shows the pause
     * button. configAndStartMediaPlayer then applies the current focus.
     */
    final void onPrepared() {
        Log.debug("LOG >> onPrepared()");

        state = State.Playing;

        updateNotification();

        configAndStartMediaPlayer();
    }

    private void updateNotification() {
        songPlaying.getCurrentSong();
        BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);

        // Tapping this notification opens the splash screen with EXTRA_GO_TO_PAGE set to
        // PAGE_PLAYER, unlike the foreground notification, which opens PlayerActivity.
        Intent intent = new Intent(this, SplashScreenActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("EXTRA_GO_TO_PAGE", "PAGE_PLAYER");
        PendingIntent pendInt = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentIntent(pendInt);
        notificationBuilder.setSmallIcon(R.mipmap.ic_play_circle_outline_white);
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        // Both views are rebuilt from the current state so the play/pause button matches it, and
        // notifying with the same id replaces the existing notification.
        notificationBuilder.setCustomContentView(createNotificationView(false));
        notificationBuilder.setCustomBigContentView(createNotificationView(true));

        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    /**
     * Requires a current song; the play icon is the default, and in Stopped or Retrieving the
     * status text stays unset and the play/pause button gets no click action.
     */
    private RemoteViews createNotificationView(boolean isBig) {
        RemoteViews remoteViews = null;
        Song song = songPlaying.getCurrentSong();
        remoteViews = new RemoteViews(getPackageName(), isBig ? R.layout.notification_player_custom_big : R.layout.notification_player_custom_small);
        remoteViews.setTextViewText(R.id.txtTitle, song.getTitle());
        remoteViews.setTextViewText(R.id.txtAlbum, song.getAlbum());
        remoteViews.setTextViewText(R.id.txtContent, song.getAlbum());
        remoteViews.setImageViewBitmap(R.id.btnPrevious, IconsHelper.skipPreviousIcon().toBitmap());
        remoteViews.setImageViewBitmap(R.id.btnNext, IconsHelper.skipNextIcon().toBitmap());
        remoteViews.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.playIcon().toBitmap());
        remoteViews.setImageViewBitmap(R.id.btnClose, IconsHelper.closeIcon().toBitmap());

        switch (state) {
            case Playing:
                remoteViews.setTextViewText(R.id.txtStatus, getString(R.string.playing));
                remoteViews.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.pauseIcon().toBitmap());
                // Playing and Preparing both show a pause button wired to pause, while Paused
                // shows play wired to play.
                remoteViews.setOnClickPendingIntent(R.id.btnPlayPause, pausePendingIntent);
                break;
            case Paused:
                remoteViews.setTextViewText(R.id.txtStatus, getString(R.string.pause));
                remoteViews.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.playIcon().toBitmap());
                remoteViews.setOnClickPendingIntent(R.id.btnPlayPause, playPendingIntent);
                break;
            case Preparing:
                remoteViews.setTextViewText(R.id.txtStatus, getString(R.string.loading));
                remoteViews.setImageViewBitmap(R.id.btnPlayPause, IconsHelper.pauseIcon().toBitmap());
                remoteViews.setOnClickPendingIntent(R.id.btnPlayPause, pausePendingIntent);
                break;
        }

        remoteViews.setOnClickPendingIntent(R.id.btnPrevious, previousPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.btnNext, nextPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.btnClose, stopPendingIntent);
        return remoteViews;
    }

    void configAndStartMediaPlayer() {
        Log.debug("LOG >> configAndStartMediaPlayer()");
        // Focus decides the outcome: without focus the player is paused and the state stays as it
        // is; with duck focus the volume is 0.1, with full focus it is 1.0, and start is called
        // only if the player is not already playing.
        if (audioFocus == AudioFocusState.NoFocusNoDuck) {
            // If we don't have audio focus and can't duck, we have to pause,
            // even if mState
            // is State.Playing. But we stay in the Playing state so that we
            // know we have to resume
            // playback once we get the focus back.
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            return;
        } else if (audioFocus == AudioFocusState.NoFocusCanDuck) {
            mediaPlayer.setVolume(0.1f);
        } else {
            mediaPlayer.setVolume(1.0f);
        }

        if (!mediaPlayer.isPlaying())
            mediaPlayer.start();
    }

    void postPlayerEvent(MessageState messageState) {
        // Every state is posted to the EventBus first; the switch then adds side effects for the
        // widgets.
        PlayerEventBus event = PlayerEventBus.create(messageState);
        EventBus.getDefault().post(event);

        switch (messageState) {
            case ON_PREPARING:
                EventBus.getDefault().post(RefreshListSongEventBus.create(EnumEventBus.SUCCESS));
                BaseWidgetProvider.refreshLoading(context);
                break;

            // ON_PREPARED has no break, so after resetting the error counters and saving the queue
            // it also runs the ON_RESUME branch and refreshes the widgets as prepared.
            case ON_PREPARED:
                resetCounters();
                songPlaying.save(context);
            case ON_RESUME:
                BaseWidgetProvider.refreshPrepared(context);
                break;

            case ON_STOP:
            case ON_PAUSE:
            case ON_ERROR:
            case ON_DESTROY:
                // Stop, pause, error and destroy all put the widgets into their stopped look.
                BaseWidgetProvider.refreshStop(context);
                break;

            default:
                break;
        }
    }

    public enum MessageState {
        ON_DESTROY,
        ON_ERROR,
        ON_BUFFERING_UPDATE,
        ON_STOP,
        ON_PAUSE,
        ON_PREPARED,
        ON_PREPARING,
        ON_RESUME;
    }

    @Override
    public void onFocusGained() {
        Log.debug("LOG >> onGainedAudioFocus()");
        if (BuildConfig.DEBUG) {
            Toasty.info(this, "gained audio focus.", Toast.LENGTH_SHORT).show();
        }

        // Focus is recorded first so configAndStartMediaPlayer sees it; a Paused player stays
        // paused, and only the Playing state is resumed at full volume.
        audioFocus = AudioFocusState.Focused;

        // restart media player with new focus settings
        if (state == State.Playing) configAndStartMediaPlayer();

    }

    @Override
    public void onFocusLost(boolean canDuck) {
        Log.debug("LOG >> onLostAudioFocus()");
        if (BuildConfig.DEBUG) {
            Toasty.info(this, "lost audio focus." + (canDuck ? "can duck" : "no duck"), Toast.LENGTH_SHORT).show();
        }

        // Acts only if the player is actually playing: with canDuck the volume drops to 0.1,
        // otherwise the player is paused while state stays Playing, so onFocusGained restarts it.
        audioFocus = canDuck ? AudioFocusState.NoFocusCanDuck : AudioFocusState.NoFocusNoDuck;

        // start/restart/pause media player with new focus settings
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            configAndStartMediaPlayer();
        }
    }

    void startPlayback() {
        // Requires a current song; the queue is saved first so a restarted service reloads the
        // same position.
        Song song = songPlaying.getCurrentSong();
        songPlaying.save(context);

        Log.info("LOG >> " + song.getPlayUri());

        // Reset the state before streaming the song
        state = State.Stopped;

        // actually play the song
        createMediaPlayer();
        mediaPlayer.playSong(song);

        String loadingTitle = getString(R.string.app_name) + " (loading...)";

        // we remain in the Preparing state until the media loads
        state = State.Preparing;
        postPlayerEvent(MessageState.ON_PREPARING);

        // listen for media button presses
        MediaButtonHelper.registerMediaButtonReceiver(audioManager, mediaButtonReceiver);

        // build the PendingIntent for the remote control client
        if (remoteControlClient == null) {
            Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
            mediaButtonIntent.setComponent(mediaButtonReceiver);
            // The remote control client is created and registered once, then reused for every
            // later song with new metadata.
            remoteControlClient = new RemoteControlClientCompat(PendingIntent.getBroadcast(this, 0, mediaButtonIntent, 0));

            // register the Client
            RemoteControlHelper.registerClient(audioManager, remoteControlClient);
        }

        // Update playback state, transport controls and metadata (artist, album, title, artwork)
        remoteControlClient.setPlaybackState(RemoteControlClient.PLAYSTATE_PLAYING);
        remoteControlClient.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS | RemoteControlClient.FLAG_KEY_MEDIA_NEXT | RemoteControlClient.FLAG_KEY_MEDIA_PLAY | RemoteControlClient.FLAG_KEY_MEDIA_PAUSE | RemoteControlClient.FLAG_KEY_MEDIA_STOP);
        // The album string is used for both artist and album, and the default artwork stands in
        // for cover art.
        remoteControlClient.editMetadata(true).putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, song.getAlbum()).putString(MediaMetadataRetriever.METADATA_KEY_ALBUM, song.getAlbum()).putString(MediaMetadataRetriever.METADATA_KEY_TITLE, song.getTitle()).putBitmap(RemoteControlClient.MetadataEditor.BITMAP_KEY_ARTWORK, defaultArtwork).apply();

        mediaPlayer.acquireWakeLocks(true);

        // Uses the builder as last configured, so the foreground notification keeps the previous
        // views until updateNotification runs.
        startForeground(notificationId, notificationBuilder.build());

        IncreaseListenIntentService.start(this, song);
    }

    /**
     * Trace from zero: errors 1 to 3 retry the same song; errors 4 to 6 fail the retry check, so
     * each adds a skip and moves to the next song; the seventh error finds both counters at 3 or
     * more and stops the service. Always returns true.
     */
    boolean handlePlaybackError(final ExoPlaybackException playbackError) {
        Log.debug("LOG >> onError()");
        if (consecutiveErrors >= 3 && skippedAfterErrors >= 3) {
            resetCounters();
            Toasty.error(this, "Media player ERROR! Resetting. Please try again", Toast.LENGTH_SHORT).show();
            state = State.Stopped;
            relaxResources(true);
            giveUpAudioFocus();

            postPlayerEvent(MessageState.ON_ERROR);

            Log.debug("stopSelf");
            stopSelf();

            // A crash report with the cause, play URI and song id is sent only when the network is
            // available and a current song exists.
            if (ApplicationUtil.isNetworkAvailable(this) && songPlaying != null && songPlaying.getCurrentSong() != null) {
                Song song = songPlaying.getCurrentSong();
                String error = playbackError.getCause().toString() + "\n\n";
                error += song.getPlayUri() + "\n\n";
                error += song.getId();

                Crashlytics.logException(new Throwable(error));
            }
        } else {
            consecutiveErrors++;
            if (consecutiveErrors <= 3) {
                startPlayback();
            } else {
                skippedAfterErrors++;
                processNextRequest();
            }
        }
        return true;
    }

    private void logClickAnalytics(String action, String actionFrom) {
        // Logs nothing when the action or its source is missing, and the toggle action or an
        // unknown source also ends with an empty label or category and is skipped.
        if (TextUtils.isEmpty(action) || TextUtils.isEmpty(actionFrom)) {
            return;
        }

        String category = "";
        String label = "";
        switch (actionFrom) {
            case "ACTION_FROM_NOTIFICATION":
                category = "Player in notification bar";
                break;
            case "ACTION_FROM_WIDGET":
                category = "Player in widget";
                break;
        }

        if (action.equals(playAction)) {
            label = "Click on button 'Play'";
        } else if (action.equals(pauseAction)) {
            label = "Click on button 'Pause'";
        } else if (action.equals(nextAction)) {
            label = "Click on button 'Next'";
        } else if (action.equals(stopAction)) {
            // The same stop action is labelled Close from the notification, whose button is a
            // close icon, and Stop from any other source.
            if (category.equals("Player in notification bar")) {
                label = "Click on button 'Close'";
            } else {
                label = "Click on button 'Stop'";
            }
        } else if (action.equals(previousAction)) {
            label = "Click on button 'Previous'";
        }

        if (TextUtils.isEmpty(label) || TextUtils.isEmpty(category)) {
            return;
        }

        FirebaseAnalyticsUtil.logSelectContent(category, "Click", label);
    }
}
