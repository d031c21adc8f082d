/*
 * Shows the page named by the "LINK" intent extra in a fullscreen WebView that keeps the screen
 * on. onCreate sets the window flags first, then wires a ProgressChromeClient and a client that
 * loads every link in the same WebView. The ProgressChromeClient swaps the video layout in for
 * fullscreen video and reports each toggle to a FullscreenCallback. Back goes first to the chrome
 * client, then to WebView history, then to the default activity behaviour.
 */
package brameno.library.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.jaeger.library.StatusBarUtil;

import brameno.library.R;
import brameno.library.databinding.ActivityPlayerWebviewBinding;
import brameno.library.ui.views.VideoEnabledWebChromeClient;
import brameno.library.utils.Log;

public class PlayerWebViewActivity extends Activity {

    private VideoEnabledWebChromeClient chromeClient = null;
    private ActivityPlayerWebviewBinding binding = null;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black));
        // Window features must be requested before content is added, which happens at
        // setContentView below; requesting later throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);


        binding = DataBindingUtil.setContentView(this, R.layout.activity_player_webview);
        final String url = getIntent().getStringExtra("LINK");

        chromeClient = new ProgressChromeClient(
                this,
                 binding.nonVideoLayout,
                binding.videoLayout,
                getLayoutInflater().inflate(R.layout.dialog_progress, null),
                binding.webView
        );
        // The callback holds this activity so it can reach its window when a video goes
        // fullscreen.
        chromeClient.setOnToggledFullscreen(new FullscreenCallback(this));
        binding.webView.setWebChromeClient(chromeClient);
        binding.webView.setWebViewClient(new PlayerWebViewClient());
        binding.webView.loadUrl(url);
    }


    @Override
    public void onBackPressed() {
        // the chrome client consumes back while a video is shown fullscreen
        if (!chromeClient.onBackPressed()) {
            // Back walks the page history first, and the activity only closes once no earlier page
            // is left.
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView that onCreate bound, releasing its page and media resources along
        // with the activity.
        binding.webView.destroy();
    }

    private class PlayerWebViewClient extends WebViewClient {

        /**
         * Loading the URL here and returning true keeps every link inside this WebView instead of
         * handing it to another app.
         */
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            brameno.library.utils.Log.debug("LOG >> url : " + url);
            webView.loadUrl(url);
            return true;
        }

    }
}
