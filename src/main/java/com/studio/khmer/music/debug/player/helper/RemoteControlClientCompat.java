/*
 * A thin wrapper over one RemoteControlClient built from the media-button PendingIntent. It
 * forwards playback state, transport flags and metadata edits to that client, and unwrap hands the
 * client back as a plain Object for registration.
 */
package com.studio.khmer.music.debug.player.helper;

import android.app.PendingIntent;
import android.media.RemoteControlClient;

/**
 * Wraps the platform RemoteControlClient that drives the lock-screen controls. RemoteControlHelper
 * registers the unwrapped client with the AudioManager.
 */
public class RemoteControlClientCompat {

    private final RemoteControlClient remoteControlClient;

    /**
     * Loads the platform class by name through the given loader; it throws ClassNotFoundException
     * where the platform lacks that class.
     */
    public static Class<?> loadClass(ClassLoader classLoader) throws ClassNotFoundException {
        return classLoader.loadClass("android.media.RemoteControlClient");
    }

    public RemoteControlClientCompat(PendingIntent mediaButtonIntent) {
        remoteControlClient = new RemoteControlClient(mediaButtonIntent);
    }

    public void setPlaybackState(int state) {
        remoteControlClient.setPlaybackState(state);
    }

    public void setTransportControlFlags(int transportControlFlags) {
        remoteControlClient.setTransportControlFlags(transportControlFlags);
    }

    /**
     * startEmpty true drops the existing metadata. The editor's changes take effect only once
     * apply() is called on it.
     */
    public RemoteControlClient.MetadataEditor editMetadata(boolean startEmpty) {
        return remoteControlClient.editMetadata(startEmpty);
    }

    public Object unwrap() {
        return remoteControlClient;
    }
}
