/*
 * Implements ExoPlayer's AnalyticsListener with no behaviour of its own. Most overrides have empty
 * bodies, and five of them pass their arguments straight to the interface's default method. The
 * class keeps no fields, so no call changes an instance, and calls can arrive in any order. Adding
 * a body to an override is where a reaction to that callback would start.
 */
package com.studio.khmer.music.debug.player;

import android.view.Surface;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.io.IOException;

/**
 * Each overload is a separate callback, so code added to one does not run for any of the others
 * that share its name.
 */
public class MyAnalyticsListener implements AnalyticsListener {
    /**
     * Empty override: the call returns at once and the EventTime argument is ignored.
     */
    @Override
    public void a(EventTime eventTime) {

    }

    @Override
    public void a(EventTime eventTime, float volume) {
        // Delegates to the interface default instead of leaving the body empty, so whatever that
        // default does still happens.
        AnalyticsListener.super.a(eventTime, volume);
    }

    @Override
    public void a(EventTime eventTime, int state) {

    }

    @Override
    public void a(EventTime eventTime, int reason, int windowIndex) {
        // The same delegation to the interface default, passing all three arguments unchanged.
        AnalyticsListener.super.a(eventTime, reason, windowIndex);
    }

    @Override
    public void a(EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void a(EventTime eventTime, int state, long milliseconds) {

    }

    @Override
    public void a(EventTime eventTime, int state, long downloadMilliseconds, long totalSize) {

    }

    @Override
    public void a(EventTime eventTime, int state, Format format) {

    }

    @Override
    public void a(EventTime eventTime, int state, DecoderCounters decoderFormat) {

    }

    @Override
    public void a(EventTime eventTime, int state, String s, long decoderReleaseTimestamp) {

    }

    @Override
    public void a(EventTime eventTime, Surface surface) {

    }

    /**
     * The exception is received and dropped, so errors delivered through this callback are neither
     * logged nor rethrown here.
     */
    @Override
    public void a(EventTime eventTime, ExoPlaybackException error) {

    }

    @Override
    public void a(EventTime eventTime, PlaybackParameters playbackParameters) {

    }

    @Override
    public void a(EventTime eventTime, AudioAttributes audioAttributes) {
        // Delegation keeps the default handling for the AudioAttributes callback.
        AnalyticsListener.super.a(eventTime, audioAttributes);
    }

    @Override
    public void a(EventTime eventTime, Metadata metadata) {

    }

    @Override
    public void a(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    /**
     * The IOException and the cancel flag are both ignored, so a failed or cancelled load leaves
     * no trace from this listener.
     */
    @Override
    public void a(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void a(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void a(EventTime eventTime, TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    /**
     * This exception is also dropped without logging.
     */
    @Override
    public void a(EventTime eventTime, Exception drmSessionManagerError) {

    }

    @Override
    public void a(EventTime eventTime, boolean loading) {

    }

    @Override
    public void a(EventTime eventTime, boolean playWhenReady, int playbackState) {

    }

    @Override
    public void b(EventTime eventTime) {

    }

    @Override
    public void b(EventTime eventTime, int state) {

    }

    @Override
    public void b(EventTime eventTime, int state, long decoderInitializedTimestamp, long decoderInitializationDuration) {

    }

    @Override
    public void b(EventTime eventTime, int state, DecoderCounters decoderFormat) {

    }

    @Override
    public void b(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void b(EventTime eventTime, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void b(EventTime eventTime, boolean shuffleModeEnabled) {

    }

    @Override
    public void c(EventTime eventTime) {

    }

    @Override
    public void c(EventTime eventTime, int reason) {

    }

    @Override
    public void c(EventTime eventTime, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void d(EventTime eventTime) {

    }

    @Override
    public void d(EventTime eventTime, int repeatMode) {

    }

    @Override
    public void e(EventTime eventTime) {
        // Delegates to the interface default.
        AnalyticsListener.super.e(eventTime);
    }

    @Override
    public void f(EventTime eventTime) {

    }

    @Override
    public void g(EventTime eventTime) {
        // Also delegates to the default. Every other single-argument override in this class is
        // empty.
        AnalyticsListener.super.g(eventTime);
    }

    @Override
    public void h(EventTime eventTime) {

    }

    @Override
    public void i(EventTime eventTime) {

    }
}
