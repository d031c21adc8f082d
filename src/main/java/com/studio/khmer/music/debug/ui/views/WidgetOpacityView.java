/*
 * Lets the user set the widget background opacity as a percentage. On creation it reads the stored
 * value and shows it on a preview background and on the seek bar. Through OpacitySeekListener it
 * saves each change and schedules BaseWidgetProvider.refreshBackground on the shared handler.
 * destroy nulls that handler, after which refreshWidget does nothing.
 */
package com.studio.khmer.music.debug.ui.views;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseWidgetProvider;
import com.studio.khmer.music.debug.databinding.LayoutWidgetOpacityBinding;

import brameno.library.base.MyApplication;
import brameno.library.model.SettingApp;
import brameno.library.utils.Log;

public class WidgetOpacityView extends FrameLayout {
    private LayoutWidgetOpacityBinding binding = null;

    Handler handler = new Handler();
    /**
     * Shared with OpacitySeekListener, so its removeCallbacks cancels the same refresh that this
     * view posts.
     */
    Runnable widgetUpdater = () -> BaseWidgetProvider.refreshBackground(getContext());

    public WidgetOpacityView(@NonNull Context context) {
        super(context);
        initView();
    }


    public WidgetOpacityView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WidgetOpacityView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = LayoutWidgetOpacityBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (!isInEditMode()) {
            initOpacity();
        }

        setVisibility(VISIBLE);
    }

    private void initOpacity() {
        int currentOpacity = MyApplication.getSettings().getWidgetOpacity();
        Log.debug("LOG >> currentOpacity " + currentOpacity);
        updateOpacity(currentOpacity);

        // The listener is attached after the stored progress is set, so restoring that value never
        // reaches it.
        binding.seekbar.setProgress(currentOpacity);
        binding.seekbar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
    }

    final void updateOpacity(int value) {
        binding.txtOpacity.setText(getContext().getString(R.string.opacity_percent, value) + "%");
        // The value is read as 0 to 100 and scaled to an alpha; for example, 40 becomes 0.4.
        binding.bgOpacity.setAlpha((float) (value * 0.01));
    }

    final void saveOpacity(int value) {
        SettingApp settingApp = MyApplication.getSettings();
        settingApp.setWidgetOpacity(value);
        // Saves at once, so every user step on the seek bar writes to storage.
        settingApp.saveToStorage(getContext());
    }

    public void refreshWidget() {
        if (handler != null) {
            BaseWidgetProvider.refreshBackground(getContext());
            handler.removeCallbacks(widgetUpdater);
            // Refreshes now and also queues one more refresh, which replaces any delayed refresh
            // the seek listener left pending.
            handler.postDelayed(widgetUpdater, 0);
        }
    }

    /**
     * Drops a pending widget refresh and the handler, so nothing runs after the activity is gone.
     */
    public void destroy() {
        handler.removeCallbacks(widgetUpdater);
        handler = null;
    }
}
