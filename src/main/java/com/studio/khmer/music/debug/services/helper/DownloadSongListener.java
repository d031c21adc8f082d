/*
 * Receives PRDownloader's final outcome for one DownloadSongHelper and either finishes the song or
 * cleans up after a failure.
 */
package com.studio.khmer.music.debug.services.helper;

import androidx.core.app.NotificationManagerCompat;

import com.downloader.OnDownloadListener;
import com.studio.khmer.music.debug.services.SongDownloadService;

import brameno.library.utils.Log;

class DownloadSongListener implements OnDownloadListener {

    final DownloadSongHelper helper;

    DownloadSongListener(DownloadSongHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onDownloadComplete() {
        Log.debug("LOG >> onDownloadComplete()");
        helper.completeDownload();
        // completeDownload catches its own IOException, so the id is recorded and the service told
        // even if the file move threw.
        DownloadSongHelper.completedIds.add(helper.song.getId());
        SongDownloadService.sendCompleted(helper.context, helper.song);
    }

    @Override
    public void onError(com.downloader.Error error) {
        Log.error(error);
        // Cancels both the per-song notification and the shared 2000 one before reporting the
        // failure and deleting the partial temp file.
        NotificationManagerCompat.from(helper.context).cancel(helper.song.getId());
        NotificationManagerCompat.from(helper.context).cancel(2000);
        SongDownloadService.sendFailed(helper.context, helper.song);
        helper.deleteTempFile();
    }
}
