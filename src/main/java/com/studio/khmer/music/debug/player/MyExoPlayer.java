/*
 * Wraps a SimpleExoPlayer behind Android's MediaController.MediaPlayerControl so that a stock
 * media controller can drive it. It converts ExoPlayer's long times and unknown-duration marker
 * into int milliseconds. The constructor builds the player with an adaptive track selector and a
 * bandwidth meter that all instances share. playUrl then registers the event logger and prepares a
 * MediaSource chosen by the URL's inferred content type. start and pause both go through
 * setPlayWhenReady, which keeps the optional wake and Wi-Fi locks in step with the requested play
 * state. Those locks exist only after acquireWakeLocks(true), and release() frees the player and
 * the locks and leaves the player field null.
 */
package com.studio.khmer.music.debug.player;

import android.content.Context;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.widget.MediaController;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoListener;
import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.network.model.Song;

import java.net.CookieManager;
import java.net.CookiePolicy;

public class MyExoPlayer implements MediaController.MediaPlayerControl {
    /**
     * Static, so every instance, and every data source built with useBandwidthMeter true, feeds
     * the same bandwidth estimate.
     */
    private final static DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    private static final CookieManager cookieManager = new CookieManager();

    static {
        // ACCEPT_ORIGINAL_SERVER accepts cookies only from the host that served the response. The
        // static block runs once, when the class loads.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    private Context context;
    private SimpleExoPlayer player;
    private boolean wakeLockEnabled = false;
    private boolean muted = false;
    /**
     * new Handler() binds to the Looper of the constructing thread, so creating an instance on a
     * thread without a Looper throws.
     */
    private transient Handler handler = new Handler();
    /**
     * Built with the same track selector as the player, and registered in playUrl under four
     * listener types.
     */
    private transient EventLogger eventLogger = null;

    public MyExoPlayer(Context context) {
        setContext(context);
        AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // The selector makes its track choices through the adaptive factory. The same selector
        // instance is handed to the EventLogger below.
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, trackSelectionFactory);
        player = new SimpleExoPlayer.Builder(context).setTrackSelector(trackSelector).setBandwidthMeter(bandwidthMeter).build();
        eventLogger = new EventLogger(trackSelector);

    }

    /**
     * Both stay null until acquireWakeLocks(true) creates them, and every lock method skips a null
     * lock.
     */
    private PowerManager.WakeLock wakeLock = null;
    private WifiManager.WifiLock wifiLock = null;

    /**
     * Brings each existing lock in line with playing. The isHeld checks make repeat calls
     * harmless; for example, two setPlayWhenReady(true) calls acquire only once.
     */
    private void updateWakeLocks(boolean playing) {
        if (wakeLock != null) {
            if (playing) {
                if (!wakeLock.isHeld())
                    wakeLock.acquire();
            } else {
                if (wakeLock.isHeld())
                    wakeLock.release();
            }
        }
        if (wifiLock != null) {
            if (playing) {
                if (!wifiLock.isHeld())
                    wifiLock.acquire();
            } else {
                if (wifiLock.isHeld())
                    wifiLock.release();
            }
        }
    }

    public boolean getWakeLockEnabled() {
        return this.wakeLockEnabled;
    }

    public void setWakeLockEnabled(boolean wakeLockEnabled) {
        this.wakeLockEnabled = wakeLockEnabled;
    }

    /**
     * The locks follow the requested state, not the actual one, so they stay held while the player
     * buffers or has ended with playWhenReady still true.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
        updateWakeLocks(playWhenReady);
    }

    public int getAudioSessionId() {
        // Returns -1 both for a released player and when the session id is 0, so callers never see 0.
        return ((player != null) && (player.getAudioSessionId() != 0)) ? player.getAudioSessionId() : -1;
    }

    /**
     * Passes through ExoPlayer's estimate of buffered content as a percentage from 0 to 100.
     */
    public int getBufferPercentage() {
        return player.getBufferedPercentage();
    }

    public int getCurrentPosition() {
        // Reports 0 while the duration is unknown. The long is cast to int, so positions past
        // Integer.MAX_VALUE ms (about 24.8 days) wrap.
        return (int) ((player.getDuration() == C.TIME_UNSET) ? 0 : player.getCurrentPosition());
    }

    /**
     * An unknown duration (C.TIME_UNSET) maps to 0. The long-to-int cast wraps the same way as in
     * getCurrentPosition.
     */
    public int getDuration() {
        return (int) ((player.getDuration() == C.TIME_UNSET) ? 0 : player.getDuration());
    }

    /**
     * Reports the requested state, so it is true during buffering as well as during actual
     * playback.
     */
    public boolean isPlaying() {
        return player.getPlayWhenReady();
    }


    public void pause() {
        setPlayWhenReady(false);
    }

    /**
     * Clamps the target to [0, duration]. With a 180000 ms track, seekTo(200000) goes to 180000
     * and seekTo(-500) goes to 0. With an unknown duration, every seek goes to 0.
     */
    public void seekTo(int duration) {
        long seekPos = (player.getDuration() == C.TIME_UNSET) ? 0 : Math.min(Math.max(0, duration), getDuration());
        player.seekTo(seekPos);
    }

    public void start() {
        setPlayWhenReady(true);
    }

    /**
     * No extension override is passed, so the content type comes from the URI alone.
     */
    private MediaSource createMediaSource(String url) {
        return buildMediaSource(url, null);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    private MediaSource buildMediaSource(String uriStr, @Nullable String overrideExtension) {
        // Util.inferContentType reads the path's extension. For example, song.m3u8 gives TYPE_HLS
        // and .mpd gives TYPE_DASH, while a plain song.mp3 falls to TYPE_OTHER and progressive
        // loading.
        Uri uri = Uri.parse(uriStr);
        int type = Util.inferContentType(uri, overrideExtension);
        DataSource.Factory mediaDataSourceFactory = buildDataSourceFactory(context, true);
        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load media chunks through the metered factory, but
                // fetch the manifest through a second factory built without the meter.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(context, false)).createMediaSource(uri);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory),
                        buildDataSourceFactory(context, false)).createMediaSource(uri);
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * The player is released before the field is cleared and the locks are dropped. Afterwards
     * getAudioSessionId and setVolume check for null, and other player methods need a fresh
     * instance.
     */
    public void release() {
        player.release();
        player = null;
        updateWakeLocks(false);
    }

    public HttpDataSource.Factory createHttpDataSourceFactory(Context context, DefaultBandwidthMeter bandwidthMeter) {
        // The user agent is built by Util.getUserAgent from the app_name string resource. A null
        // meter means transfers through this factory are not measured.
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(context, context.getString(R.string.app_name)), bandwidthMeter);
    }

    private DataSource.Factory buildDataSourceFactory(Context context, boolean useBandwidthMeter) {
        // With useBandwidthMeter false, both the DefaultDataSourceFactory and its HTTP delegate
        // get a null meter. DefaultDataSourceFactory serves local URIs itself and passes http(s)
        // to the HTTP factory.
        return new DefaultDataSourceFactory(context, useBandwidthMeter ? bandwidthMeter : null, createHttpDataSourceFactory(context, useBandwidthMeter ? bandwidthMeter : null));
    }

    public void playSong(Song song) {
        playUrl(song.getPlayUri());
    }

    /**
     * Prepares but does not start; playback begins once start() sets playWhenReady. The casts
     * require eventLogger to implement all four listener interfaces, or a ClassCastException is
     * thrown here.
     */
    public void playUrl(String url) {
        player.addListener((Player.EventListener) eventLogger);
        player.addAudioListener((AudioListener) eventLogger);
        player.addVideoListener((VideoListener) eventLogger);
        player.addMetadataOutput((MetadataOutput) eventLogger);
        player.prepare(createMediaSource(url));
    }

    /**
     * Does nothing once the player has been released.
     */
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }

    public void addListener(Player.EventListener eventListener) {
        player.addListener(eventListener);
    }

    /**
     * Takes one of the Player.REPEAT_MODE_ constants and passes it through unchanged.
     */
    public void setRepeatMode(int mode) {
        player.setRepeatMode(mode);
    }

    /**
     * The flag only records the state; callers set the volume themselves.
     */
    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    /**
     * Takes an AudioManager stream type, such as C.STREAM_TYPE_MUSIC.
     */
    public void setAudioStreamType(int streamType) {
        // The false argument keeps ExoPlayer from managing audio focus for these attributes.
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(Util.getAudioUsageForStreamType(streamType))
                .setContentType(Util.getAudioContentTypeForStreamType(streamType))
                .build(), false);
    }

    /**
     * With true, it discards any existing locks, noting whether either was held, and creates a new
     * partial wake lock and a high-performance Wi-Fi lock. It acquires both at once if an old one
     * was held, so a call during playback keeps the locks held. With false, the current locks are
     * only released and kept, so the next setPlayWhenReady(true) acquires them again.
     */
    public void acquireWakeLocks(boolean enabled) {
        if (enabled) {
            boolean playing = false;
            if (wakeLock != null) {
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                    playing = true;
                }
                wakeLock = null;
            }
            if (wifiLock != null) {
                if (wifiLock.isHeld()) {
                    wifiLock.release();
                    playing = true;
                }
                wifiLock = null;
            }
            // getSystemService can return null; a missing service leaves that lock null rather
            // than failing.
            final PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (pm != null) {
                wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, MyExoPlayer.class.getSimpleName());
                // Not reference-counted, so a single release() frees the lock whatever acquire()
                // calls came before.
                wakeLock.setReferenceCounted(false);
                if (playing)
                    wakeLock.acquire();
            }
            final WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            if (wm != null) {
                wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, MyExoPlayer.class.getSimpleName());
                wifiLock.setReferenceCounted(false);
                if (playing)
                    wifiLock.acquire();
            }
        } else {
            updateWakeLocks(false);
        }
    }

    /**
     * All three are fixed to true for every source. seekTo clamps out-of-range targets instead of
     * refusing them.
     */
    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }
}
