// Stand-in for PRDownloader's Priority (com.downloader, not served by any registry here): every download
// of this stand-in starts at once, so the priority is only recorded.
package com.downloader;

public enum Priority {
    IMMEDIATE
}
