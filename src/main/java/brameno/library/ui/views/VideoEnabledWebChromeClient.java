/*
 * Moves a page's full-screen video into a separate container and back. onShowCustomView stores the
 * video view and its callback, hides the web content and fills videoView; onHideCustomView undoes
 * those steps and clears the stored pair. onBackPressed checks that pair to decide whether a back
 * press is consumed, and an optional listener is told about each switch.
 */
package brameno.library.ui.views;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;

/**
 * Chrome client that shows a page's full-screen video in videoView, hiding nonVideoView (which
 * holds the web view) meanwhile.
 */
public class VideoEnabledWebChromeClient extends WebChromeClient {

    /**
     * Told when a video enters or leaves full screen.
     */
    public interface ToggledFullscreenCallback {
        void toggledFullscreen(boolean fullscreen);
    }

    private final View nonVideoView;
    private final ViewGroup videoView;
    private final View loadingView;
    private final VideoEnabledWebView webView;

    private View customView;
    private CustomViewCallback customViewCallback;
    private ToggledFullscreenCallback toggledFullscreenCallback;

    public VideoEnabledWebChromeClient(View nonVideoView, ViewGroup videoView, View loadingView,
                                       VideoEnabledWebView webView) {
        this.nonVideoView = nonVideoView;
        this.videoView = videoView;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    public void setOnToggledFullscreen(ToggledFullscreenCallback callback) {
        this.toggledFullscreenCallback = callback;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one video view is shown at a time; a second request is declined at once by
        // reporting its view as hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = callback;
        // INVISIBLE rather than GONE keeps the web content's layout in place while the video
        // covers it.
        nonVideoView.setVisibility(View.INVISIBLE);
        videoView.addView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        videoView.setVisibility(View.VISIBLE);
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(true);
        }
    }

    @Override
    public void onHideCustomView() {
        if (customView == null) {
            return;
        }
        videoView.setVisibility(View.INVISIBLE);
        videoView.removeView(customView);
        nonVideoView.setVisibility(View.VISIBLE);
        // The WebView's callback must hear that the view is gone so the page leaves its
        // full-screen state.
        customViewCallback.onCustomViewHidden();
        // Clearing the pair lets onShowCustomView accept a new video and makes onBackPressed
        // return false again.
        customView = null;
        customViewCallback = null;
        // Focus returns to the web view once the video container is emptied.
        webView.requestFocus();
        if (toggledFullscreenCallback != null) {
            toggledFullscreenCallback.toggledFullscreen(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Without a loading view from the caller, the platform's default progress view is used.
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }

    /**
     * Leaves full screen if a video is shown there.
     *
     * @return true if the back press was used for that
     */
    public boolean onBackPressed() {
        if (customView == null) {
            return false;
        }
        onHideCustomView();
        return true;
    }
}
