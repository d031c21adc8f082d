package brameno.library.ui.activities;

import android.view.View;
import android.view.WindowManager;

import brameno.library.ui.views.VideoEnabledWebChromeClient;
import brameno.library.utils.Log;

class FullscreenCallback implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {

    final PlayerWebViewActivity activity;

    FullscreenCallback(PlayerWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a video enters or leaves fullscreen. Leaving also clears the FULLSCREEN and
     * KEEP_SCREEN_ON flags that onCreate set.
     */
    public void toggledFullscreen(boolean fullscreen) {
        Log.debug("LOG >> fullscreen : " + fullscreen);
        if (fullscreen) {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
            );
        } else {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            // XOR with 0xFFFFFFFF inverts the flag, the same as ~FLAG, so only that bit is
            // cleared.
            attrs.flags &= (WindowManager.LayoutParams.FLAG_FULLSCREEN ^ 0xFFFFFFFF);
            attrs.flags &= (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ^ 0xFFFFFFFF);
            this.activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
