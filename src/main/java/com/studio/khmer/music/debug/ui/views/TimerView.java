/*
 * Shows a sleep-timer countdown and lets the user pick a duration from a popup menu. The chosen
 * Timer goes to TimerWork.scheduleTimer. TimerTicker shares this view's handler and binding and
 * redraws the remaining time every second. Each restart path removes the pending tick first, so
 * only one loop stays queued.
 */
package com.studio.khmer.music.debug.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.studio.khmer.music.debug.dao.model.Timer;
import com.studio.khmer.music.debug.databinding.LayoutTimerBinding;
import com.studio.khmer.music.debug.work.TimerWork;

import java.util.Arrays;
import java.util.List;

import brameno.library.eventbus.ShowInterstitialAdEventBus;
import brameno.library.firebase.FirebaseAnalyticsUtil;
import brameno.library.widget.MyPopupMenu;

import org.greenrobot.eventbus.EventBus;

public class TimerView extends FrameLayout implements View.OnClickListener {
    /**
     * Menu entries in display order, with durations in milliseconds; for example, 2 * 60 * 60 *
     * 1000 is 7,200,000 for two hours. The first entry, with a duration of -1, is also the
     * fallback for a label that doesn't match.
     */
    private static final List<Timer> timers = Arrays.asList(
            new Timer("Stop", -1, "\u1794\u1789\u17d2\u1788\u1794\u17cb"),
            new Timer("10mn", 10 * 60 * 1000, "10 \u1793\u17b6\u1791\u17b8\u1791\u17c0\u178f"),
            new Timer("20mn", 20 * 60 * 1000, "20 \u1793\u17b6\u1791\u17b8\u1791\u17c0\u178f"),
            new Timer("30mn", 30 * 60 * 1000, "30 \u1793\u17b6\u1791\u17b8\u1791\u17c0\u178f"),
            new Timer("1h", 1 * 60 * 60 * 1000, "1 \u1798\u17c9\u17c4\u1784\u1791\u17c0\u178f"),
            new Timer("2h", 2 * 60 * 60 * 1000, "2 \u1798\u17c9\u17c4\u1784\u1791\u17c0\u178f"),
            new Timer("3h", 3 * 60 * 60 * 1000, "3 \u1798\u17c9\u17c4\u1784\u1791\u17c0\u178f"),
            new Timer("4h", 4 * 60 * 60 * 1000, "4 \u1798\u17c9\u17c4\u1784\u1791\u17c0\u178f"),
            new Timer("5h", 5 * 60 * 60 * 1000, "5 \u1798\u17c9\u17c4\u1784\u1791\u17c0\u178f"),
            new Timer("6h", 6 * 60 * 60 * 1000, "6 \u1798\u17c9\u17c4\u1784\u1791\u17c0\u178f")
    );

    /**
     * Package-visible so that TimerTicker can write the countdown text.
     */
    LayoutTimerBinding binding;
    /**
     * The no-argument Handler uses the looper of the constructing thread, so the ticks run there.
     */
    Handler handler = new Handler();
    private Runnable tickRunnable = new TimerTicker(this);

    public TimerView(@NonNull Context context) {
        super(context);
        initView();
    }


    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TimerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutTimerBinding.inflate(LayoutInflater.from(getContext()), this, true);

        if (!isInEditMode()) {
            setOnClickListener(this);

            // The first tick comes one second after inflation, whether or not a sleep time is set.
            handler.postDelayed(tickRunnable, 1000);
        }
    }

    @Override
    public void onClick(View v) {
        // Create a PopupMenu, giving it the clicked view for an anchor
        MyPopupMenu popup = new MyPopupMenu(getContext(), TimerView.this);

        for (Timer t : timers) {
            // Items carry only their label, so findTimer maps the clicked title back to its Timer.
            popup.getMenu().add(t.getLabel());
        }

        popup.setOnMenuItemClickListener(item -> {
            Timer timer = findTimer(item.getTitle().toString());
            // Remove all previous task.
            handler.removeCallbacks(tickRunnable);

            // On success the countdown restarts at once instead of after a second; otherwise
            // ticking stays stopped and the text shows 00:00.
            if (TimerWork.scheduleTimer(getContext(), timer)) {
                handler.post(tickRunnable);
            } else {
                binding.timerText.setText("00:00");
            }

            return false;
        });
        popup.showPopup();

        EventBus.getDefault().post(new ShowInterstitialAdEventBus());
        FirebaseAnalyticsUtil.logSelectContent("Timer", "Timer", null);
        Answers.getInstance().logCustom(new CustomEvent("Timer"));
    }

    private Timer findTimer(String label) {
        for (Timer t : timers) {
            if (t.getLabel().equals(label)) return t;
        }
        return timers.get(0);
    }

    public void restart() {
        // Removing before posting keeps a call made while a tick is queued from running two loops.
        handler.removeCallbacks(tickRunnable);
        handler.post(tickRunnable);
    }

    public void stopTimer() {
        if (handler != null)
            handler.removeCallbacks(tickRunnable);
    }
}
