// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (not served by any registry
// here; the real one plays through the device's YouTube app): a black frame as the player's view; every
// initialization succeeds with this fragment's player, which reports a loaded video as loaded and started
// at once and as ended after PLAY_TIME_MS of the main looper's time.
package com.google.android.youtube.player;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    /** How long each video plays. */
    public static final long PLAY_TIME_MS = 30_000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Player player = new Player();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(Color.BLACK);
        return view;
    }

    /**
     * The player arrives later on the main thread, as the result of a real initialization does.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> listener.onInitializationSuccess(this, player, false));
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private final class Player implements YouTubePlayer {
        private PlayerStateChangeListener listener;

        /** Ends the video that plays, if any, and plays this one. */
        @Override
        public void loadVideo(String videoId) {
            handler.removeCallbacksAndMessages(null);
            handler.post(() -> {
                if (listener != null) {
                    listener.onLoading();
                    listener.onLoaded(videoId);
                    listener.onVideoStarted();
                }
            });
            handler.postDelayed(() -> {
                if (listener != null) listener.onVideoEnded();
            }, PLAY_TIME_MS);
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            this.listener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
        }
    }
}
