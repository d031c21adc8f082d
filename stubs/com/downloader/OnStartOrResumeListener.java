// Stand-in for PRDownloader's OnStartOrResumeListener (com.downloader, not served by any registry here).
package com.downloader;

public interface OnStartOrResumeListener {
    void onStartOrResume();
}
