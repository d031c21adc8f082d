// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not served by any registry
// here): an empty fragment that cannot play; every initialization reports SERVICE_MISSING.
package com.google.android.youtube.player;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    /**
     * The failure arrives later on the main thread, as the result of a real initialization would.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
