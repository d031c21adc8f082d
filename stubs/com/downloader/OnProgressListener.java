// Stand-in for PRDownloader's OnProgressListener (com.downloader, not served by any registry here).
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
