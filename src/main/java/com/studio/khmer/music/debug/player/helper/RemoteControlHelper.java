/*
 * Looks up, by reflection, AudioManager's methods that register and unregister a remote control
 * client, using the class that RemoteControlClientCompat.loadClass returns. It marks itself
 * available only when both lookups succeed. Until then registerClient does nothing.
 */
package com.studio.khmer.music.debug.player.helper;

import android.media.AudioManager;

import java.lang.reflect.Method;

import brameno.library.utils.Log;

public class RemoteControlHelper {

    /**
     * Stays false if any lookup in the static block throws, because the assignment is the last
     * step.
     */
    private static boolean available = false;
    private static Method registerMethod;
    private static Method unregisterMethod;

    static {
        try {
            Class<?> audioManagerClass = AudioManager.class;
            Class<?> remoteControlClientClass = RemoteControlClientCompat.loadClass(RemoteControlHelper.class.getClassLoader());
            registerMethod = audioManagerClass.getMethod("registerRemoteControlClient", new Class[]{remoteControlClientClass});
            unregisterMethod = AudioManager.class.getMethod("unregisterRemoteControlClient", new Class[]{remoteControlClientClass});
            available = true;
        } catch (ClassNotFoundException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (IllegalArgumentException ignored) {
        } catch (SecurityException ignored) {
        }
    }

    public static void registerClient(AudioManager audioManager, RemoteControlClientCompat remoteControlClientCompat){
        if(!available){
            return;
        }
        try {
            // Passes the wrapped client, not the compat object. Errors from the call are logged,
            // not thrown.
            registerMethod.invoke(audioManager, new Object[] { remoteControlClientCompat.unwrap() });
        } catch (Exception e) {
            Log.error(e);
        }
    }

}
