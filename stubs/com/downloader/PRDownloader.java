// Stand-in for PRDownloader (com.downloader, not served by any registry here): downloads files for real
// with HttpURLConnection on background threads and reports back on the main thread.
package com.downloader;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class PRDownloader {

    static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();
    /**
     * Ids start at 1, so 0 (not started yet) and -1 (no id) never name a download.
     */
    private static final AtomicInteger nextId = new AtomicInteger(1);

    private PRDownloader() {
    }

    public static void initialize(Context context, PRDownloaderConfig downloaderConfig) {
        config = downloaderConfig;
    }

    /**
     * Downloads url into the file fileName of the folder dirPath.
     */
    public static DownloadRequest.Builder download(String url, String dirPath, String fileName) {
        return new DownloadRequest.Builder(url, dirPath, fileName);
    }

    /**
     * Stops the download with that id; its cancel listener is called. Unknown or finished ids are
     * ignored.
     */
    public static void cancel(int downloadId) {
        DownloadRequest request = running.get(downloadId);
        if (request != null) {
            request.cancel();
        }
    }

    static int enqueue(DownloadRequest request) {
        int downloadId = nextId.getAndIncrement();
        running.put(downloadId, request);
        executor.execute(() -> {
            try {
                request.run();
            } finally {
                running.remove(downloadId);
            }
        });
        return downloadId;
    }
}
