/*
 * Turns two kinds of system broadcast into PlayerHelper calls. An audio-becoming-noisy broadcast
 * shows a toast and pauses playback, and a media-button broadcast is unpacked into a KeyEvent
 * whose key code picks the command. Only key-down events act, so a press-and-release pair triggers
 * one command; broadcasts with any other action are ignored.
 */
package com.studio.khmer.music.debug.player;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.Toast;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;

import es.dmoral.toasty.Toasty;

public class MusicIntentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        // Android sends this broadcast when audio is about to switch to the speaker, typically
        // after headphones are unplugged, so pausing prevents sudden loud output.
        if (intent.getAction().equals(android.media.AudioManager.ACTION_AUDIO_BECOMING_NOISY)) {
            Toasty.info(ctx, ctx.getString(R.string.headphone_disconnected), Toast.LENGTH_SHORT).show();
            PlayerHelper.pauseTrack(ctx);
        } else if (intent.getAction().equals("android.intent.action.MEDIA_BUTTON")) {
            // The key event is read from the extras under the standard key-event name; a broadcast
            // without one returns here with no effect.
            KeyEvent event = (KeyEvent) intent.getExtras().get("android.intent.extra.KEY_EVENT");
            if (event == null) {
                return;
            }

            // Key-up events are ignored, so releasing the button does not fire a second command.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                // Each key code maps to exactly one PlayerHelper call, each given the receiver's
                // context.
                switch (event.getKeyCode()) {
                    case KeyEvent.KEYCODE_MEDIA_STOP:
                        PlayerHelper.stopTrack(ctx);
                        break;
                    // The single headset button and play/pause both go to togglePlayback. Key codes
                    // not listed fall through and are ignored.
                    case KeyEvent.KEYCODE_HEADSETHOOK:
                    case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                        PlayerHelper.togglePlayback(ctx);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        PlayerHelper.pauseTrack(ctx);
                        break;
                    // Next and previous map straight to the matching PlayerHelper calls, with no
                    // check of the current playback state here.
                    case KeyEvent.KEYCODE_MEDIA_NEXT:
                        PlayerHelper.playNextTrack(ctx);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                        PlayerHelper.playPreviousTrack(ctx);
                        break;
                    case KeyEvent.KEYCODE_MEDIA_PLAY:
                        PlayerHelper.playTrack(ctx);
                        break;
                }
            }
        }
    }
}
