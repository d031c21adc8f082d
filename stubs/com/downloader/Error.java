// Stand-in for PRDownloader's Error (com.downloader, not served by any registry here): why a download
// failed, an HTTP error status or a connection/file failure.
package com.downloader;

public class Error {

    private final boolean serverError;
    private final String message;

    Error(boolean serverError, String message) {
        this.serverError = serverError;
        this.message = message;
    }

    @Override
    public String toString() {
        return (serverError ? "Server error: " : "Connection error: ") + message;
    }
}
