/*
 * Writes ExoPlayer callbacks from the player, audio and video renderers, media sources, DRM
 * sessions and metadata output to logcat under one tag. Most entries are stamped with the seconds
 * elapsed since this logger was built, computed by elapsedTime and printed through one shared
 * two-decimal formatter. Timeline and metadata callbacks expand into multi-line blocks that open
 * with a header line and close with a lone "]". The window and period objects are scratch buffers
 * that Timeline fills in place, reused across every onTimelineChanged call instead of being
 * allocated per entry. Several callbacks are overridden only to do nothing or to fall back to the
 * interface default.
 */
package com.studio.khmer.music.debug.player;

import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.audio.AudioListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.GeobFrame;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;
import com.google.android.exoplayer2.metadata.id3.UrlLinkFrame;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoListener;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Logs player events using {@link Log}.
 */
public class EventLogger implements Player.EventListener, AudioRendererEventListener,
    VideoRendererEventListener, MediaSourceEventListener, DrmSessionEventListener,
    MetadataOutput, AudioListener, VideoListener {

  /**
   * Every line is written under this one tag; player and internal errors go out at error level
   * with their exception, everything else at debug level.
   */
  private static final String TAG = "EventLogger";
  /**
   * Locale.US keeps the decimal separator a dot on every device, and the static block below fixes
   * exactly two fraction digits with no grouping, so 1234567 ms prints as "1234.57" rather than
   * "1,234.57" or "1234,567".
   */
  private static final NumberFormat timeFormat = NumberFormat.getInstance(Locale.US);

  private final MappingTrackSelector trackSelector;
  /**
   * Scratch object filled by timeline.getWindow in onTimelineChanged; its contents are only
   * meaningful right after that call.
   */
  private final Timeline.Window window;
  /**
   * Scratch object filled by timeline.getPeriod in onTimelineChanged, reused the same way as
   * window.
   */
  private final Timeline.Period period;
  /**
   * Reference point for elapsedTime; SystemClock.elapsedRealtime is monotonic and keeps counting
   * through deep sleep, so wall-clock changes do not shift the stamps.
   */
  private final long startTime;

  static {
    // Runs once when the class loads, before any instance can format, so the one formatter is
    // configured for every EventLogger.
    timeFormat.setMinimumFractionDigits(2);
    timeFormat.setMaximumFractionDigits(2);
    timeFormat.setGroupingUsed(false);
  }

  public EventLogger(MappingTrackSelector trackSelector) {
    this.trackSelector = trackSelector;
    window = new Timeline.Window();
    period = new Timeline.Period();
    // Captured last in the constructor; an event arriving 3250 ms later is stamped "3.25".
    startTime = SystemClock.elapsedRealtime();
  }

  // Player.EventListener

  @Override
  public void onLoadingChanged(boolean isLoading) {
    // Logged without an elapsed-time stamp, unlike most other callbacks.
    Log.d(TAG, "loading [" + isLoading + "]");
  }

  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int state) {
    // The state number is shortened to one letter by playerStateName, so a ready player that
    // should play logs as "state [3.25, true, R]".
    Log.d(TAG,
        "state [" + elapsedTime() + ", " + playWhenReady + ", " + playerStateName(state) + "]");
  }

  @Override
  public void onPlayerError(ExoPlaybackException e) {
    // Passing the exception makes Log.e append its stack trace after the message.
    Log.e(TAG, "playerFailed [" + elapsedTime() + "]", e);
  }

  @Override
  public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
    // Do nothing.
  }

  @Override
  public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
    // A null timeline returns before anything is logged, so no unbalanced "]" line appears.
    if (timeline == null) return;
    // Both counts are read up front because they decide how many entries are printed and whether
    // an ellipsis follows.
    int periodCount = timeline.getPeriodCount();
    int windowCount = timeline.getWindowCount();
    // The header deliberately lacks its closing bracket; the lone "]" logged at the end of this
    // method closes the block.
    Log.d(TAG, "sourceInfo [periodCount=" + periodCount + ", windowCount=" + windowCount);
    // At most three periods are printed: with periodCount 5, indices 0 to 2 are logged and then a
    // single "..." line follows.
    for (int i = 0; i < Math.min(periodCount, 3); i++) {
      timeline.getPeriod(i, period);
      // A period whose duration is C.TIME_UNSET prints as "?" through formatTime.
      Log.d(TAG, "  period ["
          + formatTime(period.getDurationMs()) + "]");
    }
    if (periodCount > 3) {
      Log.d(TAG, "  ...");
    }
    // Windows are capped at three the same way; each line shows duration in seconds, then
    // isSeekable, then isDynamic.
    for (int i = 0; i < Math.min(windowCount, 3); i++) {
      timeline.getWindow(i, window);
      Log.d(TAG, "  window ["
          + formatTime(window.getDurationMs()) + ", "
          + window.isSeekable + ", " + window.isDynamic + "]");
    }
    if (windowCount > 3) {
      Log.d(TAG, "  ...");
    }
    Log.d(TAG, "]");
  }

  // AudioRendererEventListener

  @Override
  public void onAudioEnabled(DecoderCounters counters) {
    // The DecoderCounters argument is ignored; only the time the renderer was enabled is recorded.
    Log.d(TAG, "audioEnabled [" + elapsedTime() + "]");
  }

  @Override
  public void onAudioSessionIdChanged(int audioSessionId) {
    Log.d(TAG, "audioSessionId [" + audioSessionId + "]");
  }

  @Override
  public void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs) {
    // The timestamp and duration arguments are not logged; the entry uses this logger's own
    // elapsed time plus the decoder name.
    Log.d(TAG, "audioDecoderInitialized [" + elapsedTime() + ", " + decoderName + "]");
  }

  @Override
  public void onAudioInputFormatChanged(Format format) {
    // Format.toLogString renders the format's fields into one line for the log.
    Log.d(TAG, "audioFormatChanged [" + elapsedTime() + ", " + Format.toLogString(format) + "]");
  }

  @Override
  public void onAudioDisabled(DecoderCounters counters) {
    Log.d(TAG, "audioDisabled [" + elapsedTime() + "]");
  }

  // VideoRendererEventListener

  @Override
  public void onVideoEnabled(DecoderCounters counters) {
    Log.d(TAG, "videoEnabled [" + elapsedTime() + "]");
  }

  @Override
  public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs,
      long initializationDurationMs) {
    Log.d(TAG, "videoDecoderInitialized [" + elapsedTime() + ", " + decoderName + "]");
  }

  @Override
  public void onVideoInputFormatChanged(Format format) {
    Log.d(TAG, "videoFormatChanged [" + elapsedTime() + ", " + Format.toLogString(format) + "]");
  }

  @Override
  public void onVideoDisabled(DecoderCounters counters) {
    Log.d(TAG, "videoDisabled [" + elapsedTime() + "]");
  }

  @Override
  public void onDroppedFrames(int droppedFrameCount, long elapsedMs) {
    // Only the count is logged; the elapsedMs span the frames were dropped over is not.
    Log.d(TAG, "droppedFrames [" + elapsedTime() + ", " + droppedFrameCount + "]");
  }

  @Override
  public void onRenderedFirstFrame(Object surface, long renderTimeMs) {
    // The surface appears through its toString, so the output depends on the surface class.
    Log.d(TAG, "onRenderedFirstFrame [" + surface + "]");
  }

  @Override
  public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
      float pixelWidthHeightRatio) {
    // None of the size or ratio arguments are included in this entry.
    Log.d(TAG, "onVideoSizeChanged");
  }

  // MetadataOutput

  @Override
  public void onMetadata(Metadata metadata) {
    // The header, the indented entries and the closing "]" are three separate calls, so lines from
    // other threads could interleave between them.
    Log.d(TAG, "onMetadata [");
    // The two-space prefix indents each entry under the header line.
    logMetadata(metadata, "  ");
    Log.d(TAG, "]");
  }

  // DrmSessionEventListener

  @Override
  public void onDrmKeysRestored(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    Log.d(TAG, "drmKeysRestored [" + elapsedTime() + "]");
  }

  @Override
  public void onDrmKeysLoaded(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    Log.d(TAG, "drmKeysLoaded [" + elapsedTime() + "]");
  }

  @Override
  public void onDrmSessionManagerError(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId, Exception e) {
    // Routed through logInternalError, so this is logged at error level with the stack trace,
    // whereas onLoadError logs at debug level without its exception.
    logInternalError("drmSessionManagerError", e);
  }

  @Override
  public void onDrmSessionAcquired(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    // Falls back to the listener's default behaviour.
    DrmSessionEventListener.super.onDrmSessionAcquired(windowIndex, mediaPeriodId);
  }

  @Override
  public void onDrmSessionReleased(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId) {
    // Falls back to the listener's default behaviour.
    DrmSessionEventListener.super.onDrmSessionReleased(windowIndex, mediaPeriodId);
  }

  // MediaSourceEventListener

  public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    // These three callbacks log only their own name; window index and period id are not printed.
    Log.d(TAG, "onMediaPeriodCreated");
  }

  public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    Log.d(TAG, "onMediaPeriodReleased");
  }

  public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    Log.d(TAG, "onReadingStarted");
  }

  @Override
  public void onLoadStarted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    // The load entries print MediaLoadData through its toString; LoadEventInfo is not logged.
    Log.d(TAG, "onLoadStarted " + mediaLoadData);
  }

  @Override
  public void onLoadCompleted(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    Log.d(TAG, "onLoadCompleted " + mediaLoadData);
  }

  @Override
  public void onLoadCanceled(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
    Log.d(TAG, "onLoadCanceled " + mediaLoadData);
  }

  @Override
  public void onLoadError(int windowIndex, @Nullable MediaSource.MediaPeriodId mediaPeriodId,
      LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException e,
      boolean wasCanceled) {
    // Neither the IOException nor the wasCanceled flag is written out, only mediaLoadData.
    Log.d(TAG, "onLoadError " + mediaLoadData);
  }

  @Override
  public void onDownstreamFormatChanged(int windowIndex,
      @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    Log.d(TAG, "onDownstreamFormatChanged " + mediaLoadData);
  }

  @Override
  public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId,
      MediaLoadData mediaLoadData) {
    // Logged like the other load events, with mediaLoadData's toString appended.
    Log.d(TAG, "onUpstreamDiscarded " + mediaLoadData);
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
    // Do nothing.
  }

  @Override
  public void onPositionDiscontinuity(int reason) {
    // Do nothing.
  }

  @Override
  public void onSeekProcessed() {
    // Do nothing.
  }

  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    // Do nothing.
  }

  @Override
  public void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
    // Do nothing.
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    // Do nothing.
  }

  // Both the player-side and the renderer-side listeners declare these two.

  @Override
  public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    // Do nothing.
  }

  /**
   * This single-argument overload hands off to VideoListener's default, separate from the
   * four-argument onVideoSizeChanged that logs.
   */
  @Override
  public void onVideoSizeChanged(VideoSize videoSize) {
    VideoListener.super.onVideoSizeChanged(videoSize);
  }

  // Internal methods.

  private void logInternalError(String type, Exception e) {
    // Shares the elapsed-time stamp with other entries and adds the error type label plus the
    // exception's stack trace.
    Log.e(TAG, "internalError [" + elapsedTime() + ", " + type + "]", e);
  }

  // Formatting helper methods.

  private static String formatTime(long timeMs) {
    // C.TIME_UNSET is checked first so an unknown duration shows "?" instead of a huge negative
    // number; otherwise milliseconds become seconds in float, so 2500 prints "2.50".
    return timeMs == C.TIME_UNSET ? "?" : timeFormat.format((timeMs) / 1000f);
  }

  private String elapsedTime() {
    // Subtracting the start time gives time since construction, which is always zero or more
    // because the clock is monotonic.
    return formatTime(SystemClock.elapsedRealtime() - startTime);
  }

  private static String playerStateName(int state) {
    switch (state) {
      case Player.STATE_BUFFERING:
        return "B";
      case Player.STATE_ENDED:
        return "E";
      case Player.STATE_IDLE:
        return "I";
      case Player.STATE_READY:
        return "R";
      default:
        return "?";
    }
  }

  private void logMetadata(Metadata metadata, String prefix) {
    // Every entry is visited in order; the specific ID3 subclasses are tested before Id3Frame, so
    // the generic branch only catches frames none of them matched, and entries of any unlisted
    // type produce no line.
    for (int i = 0; i < metadata.length(); i++) {
      Metadata.Entry entry = metadata.get(i);
      if (entry instanceof TextInformationFrame) {
        TextInformationFrame textInformationFrame = (TextInformationFrame) entry;
        Log.d(TAG, prefix + String.format("%s: value=%s", textInformationFrame.id,
            textInformationFrame.value));
      } else if (entry instanceof UrlLinkFrame) {
        UrlLinkFrame urlLinkFrame = (UrlLinkFrame) entry;
        Log.d(TAG, prefix + String.format("%s: url=%s", urlLinkFrame.id, urlLinkFrame.url));
      } else if (entry instanceof PrivFrame) {
        PrivFrame privFrame = (PrivFrame) entry;
        Log.d(TAG, prefix + String.format("%s: owner=%s", privFrame.id, privFrame.owner));
      } else if (entry instanceof GeobFrame) {
        GeobFrame geobFrame = (GeobFrame) entry;
        // GEOB frames log their MIME type, file name and description; the encapsulated data itself
        // is not printed.
        Log.d(TAG, prefix + String.format("%s: mimeType=%s, filename=%s, description=%s", geobFrame.id, geobFrame.mimeType, geobFrame.filename, geobFrame.description));
      } else if (entry instanceof ApicFrame) {
        ApicFrame apicFrame = (ApicFrame) entry;
        // Picture frames log MIME type and description only, not the image bytes.
        Log.d(TAG, prefix + String.format("%s: mimeType=%s, description=%s", apicFrame.id, apicFrame.mimeType, apicFrame.description));
      } else if (entry instanceof CommentFrame) {
        CommentFrame commentFrame = (CommentFrame) entry;
        Log.d(TAG, prefix + String.format("%s: language=%s, description=%s", commentFrame.id, commentFrame.language, commentFrame.description));
      } else if (entry instanceof Id3Frame) {
        // Reached only for Id3Frame subclasses not matched above, so just the frame id is logged.
        Id3Frame id3Frame = (Id3Frame) entry;
        Log.d(TAG, prefix + String.format("%s", id3Frame.id));
      } else if (entry instanceof EventMessage) {
        EventMessage eventMessage = (EventMessage) entry;
        // %d requires eventMessage.id to be an integral type, or String.format throws.
        Log.d(TAG, prefix + String.format("EMSG: scheme=%s, id=%d, value=%s", eventMessage.schemeIdUri, eventMessage.id, eventMessage.value));
      }
    }
  }
}
