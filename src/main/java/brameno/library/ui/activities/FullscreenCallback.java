/*
 * Switches the player activity's window into and out of fullscreen when the chrome client reports
 * that a video has toggled fullscreen. On entry it records which of the FULLSCREEN and
 * KEEP_SCREEN_ON bits were already set, forces both on and dims the system bars. On exit it clears
 * both bits and puts back only the recorded ones.
 */
package brameno.library.ui.activities;

import android.view.View;
import android.view.WindowManager;

import brameno.library.ui.views.VideoEnabledWebChromeClient;
import brameno.library.utils.Log;

class FullscreenCallback implements VideoEnabledWebChromeClient.ToggledFullscreenCallback {

    final PlayerWebViewActivity activity;

    /**
     * Holds only the two window bits captured on the last entry; it is 0 until fullscreen has been
     * entered once.
     */
    private int savedFlags;

    FullscreenCallback(PlayerWebViewActivity activity) {
        this.activity = activity;
    }

    /**
     * Called when a video enters or leaves fullscreen. Leaving restores the FULLSCREEN and
     * KEEP_SCREEN_ON flags to their state before entering, such as those that onCreate set.
     */
    public void toggledFullscreen(boolean fullscreen) {
        Log.debug("LOG >> fullscreen : " + fullscreen);
        if (fullscreen) {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            // Masking keeps just the two bits changed here, so if onCreate had set both,
            // savedFlags holds both and leaving fullscreen keeps the screen on.
            savedFlags = attrs.flags & (WindowManager.LayoutParams.FLAG_FULLSCREEN
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            this.activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LOW_PROFILE
            );
        } else {
            WindowManager.LayoutParams attrs = this.activity.getWindow().getAttributes();
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // OR-ing after clearing restores exactly the saved bits; if a leave arrives before any
            // entry, savedFlags is 0 and both flags stay cleared.
            attrs.flags |= savedFlags;
            this.activity.getWindow().setAttributes(attrs);
            this.activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }
}
