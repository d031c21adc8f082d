/*
 * Holds lazily created, process-wide singletons of the media Cache and the DownloadManager. Both
 * getters are static synchronized, so concurrent first calls still create only one instance.
 * getDownloadManager calls getCache, so the manager writes into the same cache that
 * ExoPlayerService reads through during playback.
 */
package com.studio.khmer.music.debug.player.exo;

import android.content.Context;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloadAction;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.studio.khmer.music.debug.R;

import java.io.File;

public class DownloadUtil {
    private static Cache cache;
    private static DownloadManager downloadManager;

    public static synchronized Cache getCache(Context context) {
        if (cache == null) {
            // The cache lives under downloads in the app's external files directory; with
            // NoOpCacheEvictor, stored data is not evicted to save space.
            File downloadContentDirectory = new File(context.getExternalFilesDir(null), "downloads");
            cache = new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor());
        }
        return cache;
    }

    public static synchronized DownloadManager getDownloadManager(
            Context context) {
        if (downloadManager == null) {
            // Pending download actions are kept in a file named actions in the external cache
            // directory.
            File actionFile = new File(context.getExternalCacheDir(), "actions");
            downloadManager =
                    new DownloadManager(
                            getCache(context),
                            new DefaultDataSourceFactory(context, Util.a(
                                    context, context.getString(R.string.app_name))),
                            actionFile,
                            ProgressiveDownloadAction.g);
        }
        return downloadManager;
    }
}
