/*
 * Builds the media session queue through TimelineQueueNavigator, describing each window by the
 * Samples.SAMPLES entry at the same index. This relies on ExoPlayerService adding sources in array
 * order, and a window id past the end of the array would throw ArrayIndexOutOfBoundsException.
 */
package com.studio.khmer.music.debug.player.exo;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

class SessionQueueNavigator extends TimelineQueueNavigator {
    final ExoPlayerService service;

    SessionQueueNavigator(ExoPlayerService exoPlayerService, MediaSessionCompat mediaSessionCompat) {
        super(mediaSessionCompat);
        service = exoPlayerService;
    }

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowId) {
        return Samples.getMediaDescription(service.context, Samples.SAMPLES[windowId]);
    }
}
