package com.studio.khmer.music.debug;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * An AudioTrack that plays as a device's does: its playback head moves at the track's sample rate
 * while it plays, up to the frames written (Robolectric's own has played all at once).
 */
@Implements(AudioTrack.class)
public class ShadowDeviceAudioTrack extends ShadowAudioTrack {

    @RealObject
    private AudioTrack track;
    private long playedFrames;
    private long playingSince = -1;

    @Override
    @Implementation
    protected void play() {
        super.play();
        playingSince = SystemClock.uptimeMillis();
    }

    @Implementation
    protected void pause() {
        playedFrames = getPlaybackHeadPosition();
        playingSince = -1;
        Shadow.directlyOn(track, AudioTrack.class, "pause");
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        playedFrames = 0;
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long playing = playingSince < 0 ? 0 : (SystemClock.uptimeMillis() - playingSince) * track.getSampleRate() / 1000;
        return (int) Math.min(super.getPlaybackHeadPosition(), playedFrames + playing);
    }
}
