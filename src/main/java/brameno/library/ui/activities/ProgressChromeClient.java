/*
 * Chrome client for the player activity that hands the non-video, video, loading and WebView views
 * to its base class for fullscreen video handling. Its only addition is logging load progress.
 */
package brameno.library.ui.activities;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import brameno.library.ui.views.VideoEnabledWebChromeClient;
import brameno.library.ui.views.VideoEnabledWebView;
import brameno.library.utils.Log;

class ProgressChromeClient extends VideoEnabledWebChromeClient {

    final PlayerWebViewActivity activity;

    ProgressChromeClient(
            PlayerWebViewActivity activity,
            View nonVideoView,
            ViewGroup videoView,
            View loadingView,
            VideoEnabledWebView webView) {
        super(nonVideoView, videoView, loadingView, webView);
        this.activity = activity;
    }

    /**
     * Only logs the value; no view is updated as the page loads.
     */
    public void onProgressChanged(WebView view, int progress) {
        Log.debug("LOG >> progress : " + progress);
    }

}
