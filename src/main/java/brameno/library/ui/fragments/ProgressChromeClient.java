/*
 * Shows or hides the fragment's progress bar from the web view's progress reports: the bar stays
 * visible at 90 or below and is hidden above 90.
 */
package brameno.library.ui.fragments;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ProgressChromeClient extends WebChromeClient {
    final WebViewDialogFragment fragment;

    ProgressChromeClient(WebViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The binding's views are only touched while the fragment is attached to its activity.
        if (fragment.isAdded()) {
            // For example, progress 90 keeps the bar visible and 91 hides it.
            if (newProgress > 90) {
                fragment.binding.webviewLayout.progressBar.setVisibility(View.GONE);
            } else {
                fragment.binding.webviewLayout.progressBar.setVisibility(View.VISIBLE);
            }
        }

    }
}
