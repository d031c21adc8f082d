/*
 * Once a second, shows the time left until the sleep time stored in the player settings, as a
 * minus-prefixed countdown on the TimerView's text. It then reposts itself on that view's handler,
 * so it keeps running until TimerView removes it.
 */
package com.studio.khmer.music.debug.ui.views;

import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;

import java.util.Date;

import brameno.library.utils.DateTimeUtil;

import org.joda.time.DateTime;

class TimerTicker implements Runnable {
    final TimerView timerView;

    TimerTicker(TimerView timerView) {
        this.timerView = timerView;
    }

    @Override
    public void run() {
        SettingPlayer settingPlayer = MyApplication.getSettingPlayer();
        if (settingPlayer != null) {
            Date sleepDate = settingPlayer.getSleepTime();
            if (sleepDate != null) {
                DateTime now = DateTime.now();
                DateTime sleepTime = new DateTime(sleepDate);

                // Once the sleep time has passed, the text is left as it was, but the tick still
                // reposts.
                if (now.getMillis() <= sleepTime.getMillis()) {
                    String time = "-" + DateTimeUtil.getTimeText(sleepTime.getMillis() - now.getMillis());
                    timerView.binding.timerText.setText(time);
                }
            }
        }

        timerView.handler.postDelayed(this, 1000);
    }
}
