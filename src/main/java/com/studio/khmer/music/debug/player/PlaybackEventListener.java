/*
 * Relays ExoPlayer player events to the MusicService it is built with. Errors go to
 * handlePlaybackError. Play-state changes drive the service's equalizer setup, its preparation
 * callback, the advance at the end of a track and the ON_PREPARED event. onPlayerStateChanged also
 * reads the service's static state to decide whether to call onPrepared. The remaining callbacks
 * only log or defer to the interface's default methods.
 */
package com.studio.khmer.music.debug.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import brameno.library.utils.Log;

/**
 * Provides listener for playback events.
 */
class PlaybackEventListener implements Player.EventListener {

    /**
     * Set once in the constructor; every forwarded event goes to this service.
     */
    final MusicService service;

    PlaybackEventListener(MusicService service) {
        this.service = service;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Log.debug("LOG >> timeline : " + timeline + "   manifest : " + manifest + "  reason : " + reason);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.debug("LOG >> isLoading : " + isLoading);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    /**
     * Logs the player error and hands it to the service.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The stack trace goes to standard error and a summary goes to the app log before the
        // service handles the error.
        error.printStackTrace();
        Log.error("LOG >> onPlayerError >> error : " + error);
        service.handlePlaybackError(error);
    }

    /**
     * Updates the service when playWhenReady or the playback state changes.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        Log.debug("LOG >> playWhenReady : " + playWhenReady + "     playbackState : " + playbackState + "     mState : " + MusicService.state);

        // Runs on every state change that arrives with playWhenReady true, including each
        // buffering and ready transition, so initEqualizer can be called several times per track.
        if (playWhenReady) {
            service.initEqualizer();
        }

        // Only the Preparing and Stopped service states lead to onPrepared; a playWhenReady of
        // true in any other state does not trigger it.
        if (playWhenReady && (MusicService.state == MusicService.State.Preparing || MusicService.state == MusicService.State.Stopped)) {
            service.onPrepared();
        }

        switch (playbackState) {
            case Player.STATE_BUFFERING:
                Log.debug("LOG >> STATE_BUFFERING");
                break;
            case Player.STATE_ENDED:
                Log.debug("LOG >> STATE_ENDED");
                // At the end of a track, moving on is left to processNextRequest.
                service.processNextRequest();
                break;
            case Player.STATE_IDLE:
                Log.debug("LOG >> STATE_IDLE");
                break;
            // ExoPlayer reports STATE_READY again after every rebuffer, so ON_PREPARED is posted
            // and the counters are reset on each of those, not just the first.
            case Player.STATE_READY:
                Log.debug("LOG >> STATE_READY");
                service.postPlayerEvent(MusicService.MessageState.ON_PREPARED);
                service.resetCounters();
                break;
        }
    }

    @Override
    public void onSeekProcessed() {
        // Default method only; seek completion is not forwarded to the service.
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPositionDiscontinuity(int value) {
        Player.EventListener.super.onPositionDiscontinuity(value);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean enabled) {
        Player.EventListener.super.onShuffleModeEnabledChanged(enabled);
    }

    @Override
    public void onRepeatModeChanged(int value) {
        Player.EventListener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.debug("LOG >> trackGroups : " + trackGroups + "    trackSelections : " + trackSelections);
    }
}
