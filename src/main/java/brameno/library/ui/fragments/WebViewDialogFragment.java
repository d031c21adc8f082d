/*
 * Full-screen dialog that loads a URL from its argument bundle into a web view, where
 * pull-to-refresh reloads the same URL. The static show method stores the title and URL under the
 * TITLE and URL keys, and initViews reads them back, so both must use the same keys. Two web view
 * clients call back into this fragment: one shows or hides the progress bar as loading advances,
 * and the other replaces the title with the loaded page's title.
 */
package brameno.library.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brameno.library.R;
import brameno.library.base.BaseDialogFragment;
import brameno.library.databinding.FragmentWebviewBinding;

/**
 * Dialog that shows a web page, with pull-to-refresh reloading the page.
 */
@SuppressWarnings("EmptyMethod")
public class WebViewDialogFragment extends BaseDialogFragment<FragmentWebviewBinding> {


    @Override
    protected void setupToolbar() {
        setCloseButton(binding.toolbarDialog.backButton);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }


    @Override
    public void initViews() {
        WebView webView = binding.webviewLayout.webView;
        SwipeRefreshLayout swipeRefreshLayout = binding.webviewLayout.swipeRefreshLayout;
        // Scripts, DOM storage, database and app cache are turned on so that pages which use
        // browser storage can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        // Both clients keep this fragment and reach its binding and setTitle, so they are created
        // here, after the binding exists.
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new PageLoadWebViewClient(this));

        String actionBarTitle = getArguments().getString("TITLE");
        String url = getArguments().getString("URL");
        webView.loadUrl(url);
        // The argument title is set first, and a non-empty page title replaces it once the page
        // finishes loading.
        if (!TextUtils.isEmpty(actionBarTitle)) {
            setTitle(actionBarTitle);
        }

        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The refresh spinner stops at once instead of after the reload, and the progress bar
            // driven by the chrome client shows load progress instead.
            swipeRefreshLayout.setRefreshing(false);
            webView.loadUrl(url);
        });


    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(true);
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
    }


    public static void show(FragmentManager fm, String actionBarTitle, String url) {
        WebViewDialogFragment dialog = new WebViewDialogFragment();
        Bundle args = new Bundle();
        args.putString("TITLE", actionBarTitle);
        args.putString("URL", url);
        dialog.setArguments(args);
        // The title also serves as the fragment tag, so a null title gives a null tag.
        dialog.show(fm, actionBarTitle);
    }


}
