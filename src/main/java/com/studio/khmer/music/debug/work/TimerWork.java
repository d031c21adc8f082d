/*
 * Runs the player's sleep timer. scheduleTimer replaces any pending timer work with one delayed
 * WorkManager job, or cancels it, and stores the wake-up time in SettingPlayer. When the delay
 * ends, doWork pauses the current track.
 */
package com.studio.khmer.music.debug.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.MyApplication;
import com.studio.khmer.music.debug.dao.model.Timer;
import com.studio.khmer.music.debug.player.helper.PlayerHelper;
import com.studio.khmer.music.debug.preferrence.SettingPlayer;

import es.dmoral.toasty.Toasty;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import brameno.library.utils.Log;

import org.joda.time.DateTime;

public class TimerWork extends Worker {


    public TimerWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The label is only logged. Playback is paused whatever it holds.
        String message = getInputData().getString("TIMER");
        Log.debug("LOG >> message >> doWork() " + getId() + "   " + message);
        PlayerHelper.pauseTrack(getApplicationContext());
        return Result.success();
    }

    /**
     * Returns true when a timer was scheduled and false when it was cancelled. Either way the
     * setting is saved.
     */
    public static boolean scheduleTimer(Context context, Timer timer) {
        Log.debug(timer);
        SettingPlayer settingPlayer = MyApplication.getSettingPlayer();
        // A delay of -1 cancels the timer
        if (timer.getValue() != -1) {
            Toasty.success(context, context.getString(R.string.msg_timer, timer.getMessage())).show();
            Data input = new Data.Builder()
                    .putString("TIMER", timer.getLabel())
                    .build();
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(TimerWork.class)
                    .setInitialDelay(timer.getValue(), TimeUnit.MILLISECONDS)
                    .setInputData(input)
                    .addTag("Timer")
                    .build();
            // Cancelling by the shared "Timer" tag before enqueueing leaves one pending timer at
            // most.
            WorkManager.getInstance().cancelAllWorkByTag("Timer");
            WorkManager.getInstance().enqueue(oneTimeWorkRequest);
            // The saved sleep time is now plus the same delay. For a value of 1800000 it is thirty
            // minutes from now.
            DateTime dateTime = DateTime.now().plus(timer.getValue());
            settingPlayer.setSleepTime(dateTime.toDate());
            settingPlayer.save(context);
            return true;
        } else {
            Toasty.success(context, timer.getMessage()).show();
            // A cancel clears the stored sleep time, so nothing shows as pending.
            WorkManager.getInstance().cancelAllWorkByTag("Timer");
            settingPlayer.setSleepTime(null);
            settingPlayer.save(context);
            return false;
        }
    }
}
