// Stand-in for PRDownloader's Progress (com.downloader, not served by any registry here): bytes written so
// far and the length the server announced (-1 when unknown).
package com.downloader;

public class Progress {

    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
