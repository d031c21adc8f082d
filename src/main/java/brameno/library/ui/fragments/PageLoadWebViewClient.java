/*
 * When a page finishes loading in the dialog's web view, reads the page's own title and, if it is
 * non-empty, shows it as the fragment's title in place of any title passed in the arguments.
 */
package brameno.library.ui.fragments;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import brameno.library.utils.Log;

class PageLoadWebViewClient extends WebViewClient {
    final WebViewDialogFragment fragment;

    PageLoadWebViewClient(WebViewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        String webViewTitle = view.getTitle();
        Log.debug("LOG >> title : " + webViewTitle);
        if (!TextUtils.isEmpty(webViewTitle)) {
            fragment.setTitle(webViewTitle);
        }

    }

}
