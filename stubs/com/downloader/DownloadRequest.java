// Stand-in for PRDownloader's DownloadRequest and its builder (com.downloader, not served by any registry
// here): one HTTP GET saved to a file, with start, progress, cancel, completion and error callbacks on the
// main thread.
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadRequest {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String url;
    private final File file;
    private final Object tag;
    private final Priority priority;
    private OnStartOrResumeListener onStartOrResumeListener = null;
    private OnPauseListener onPauseListener = null;
    private OnCancelListener onCancelListener = null;
    private OnProgressListener onProgressListener = null;
    private OnDownloadListener onDownloadListener = null;
    private volatile boolean cancelled = false;

    private DownloadRequest(Builder builder) {
        url = builder.url;
        file = new File(builder.dirPath, builder.fileName);
        tag = builder.tag;
        priority = builder.priority;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        onStartOrResumeListener = listener;
        return this;
    }

    /**
     * Kept for the caller's chain; this stand-in never pauses a download.
     */
    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        onPauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        onCancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        onProgressListener = listener;
        return this;
    }

    /**
     * Queues the download and returns its id at once; every callback comes later on the main
     * thread.
     */
    public int start(OnDownloadListener listener) {
        onDownloadListener = listener;
        return PRDownloader.enqueue(this);
    }

    void cancel() {
        cancelled = true;
    }

    void run() {
        mainHandler.post(() -> {
            if (onStartOrResumeListener != null) onStartOrResumeListener.onStartOrResume();
        });
        HttpURLConnection connection = null;
        try {
            URL location = new URL(url);
            int status;
            // Redirects are followed by hand too, as HttpURLConnection does not follow one that
            // changes protocol (http to https).
            for (int redirects = 0; ; redirects++) {
                connection = (HttpURLConnection) location.openConnection();
                connection.setConnectTimeout(PRDownloader.config.connectTimeout);
                connection.setReadTimeout(PRDownloader.config.readTimeout);
                status = connection.getResponseCode();
                String next = connection.getHeaderField("Location");
                if (status / 100 != 3 || next == null || redirects == 5) break;
                connection.disconnect();
                location = new URL(location, next);
            }
            if (status / 100 != 2) {
                finish(new Error(true, "HTTP " + status + " for " + url));
                return;
            }
            long totalBytes = connection.getContentLength();
            File dir = file.getParentFile();
            if (dir != null) dir.mkdirs();
            // The file is written in place from its first byte on every run, while PRDownloader
            // can resume a partial file with a Range request.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long currentBytes = 0;
                int read;
                while (!cancelled && (read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    currentBytes += read;
                    Progress progress = new Progress(currentBytes, totalBytes);
                    mainHandler.post(() -> {
                        if (onProgressListener != null && !cancelled) onProgressListener.onProgress(progress);
                    });
                }
            }
            finish(null);
        } catch (IOException e) {
            finish(new Error(false, e.toString()));
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * A cancelled download reports only its cancel, whatever else happened.
     */
    private void finish(Error error) {
        mainHandler.post(() -> {
            if (cancelled) {
                if (onCancelListener != null) onCancelListener.onCancel();
            } else if (error != null) {
                onDownloadListener.onError(error);
            } else {
                onDownloadListener.onDownloadComplete();
            }
        });
    }

    public static class Builder {
        private final String url;
        private final String dirPath;
        private final String fileName;
        private Object tag = null;
        private Priority priority = Priority.IMMEDIATE;

        Builder(String url, String dirPath, String fileName) {
            this.url = url;
            this.dirPath = dirPath;
            this.fileName = fileName;
        }

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public DownloadRequest build() {
            return new DownloadRequest(this);
        }
    }
}
