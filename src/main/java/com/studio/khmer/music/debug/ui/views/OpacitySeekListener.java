/*
 * Reacts to drags on the opacity seek bar. Each user change updates and saves the value through
 * the owning WidgetOpacityView, then delays the widget refresh on that view's handler; releasing
 * the bar logs one analytics event.
 */
package com.studio.khmer.music.debug.ui.views;

import android.widget.SeekBar;

import brameno.library.firebase.FirebaseAnalyticsUtil;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener {
    final WidgetOpacityView widgetView;

    OpacitySeekListener(WidgetOpacityView widgetView) {
        this.widgetView = widgetView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            widgetView.updateOpacity(progress);
            widgetView.saveOpacity(progress);

            // Update widget.
            widgetView.handler.removeCallbacks(widgetView.widgetUpdater);
            // Removing the pending refresh first means a fast drag causes one refresh, 100 ms
            // after the last change, not one refresh per step.
            widgetView.handler.postDelayed(widgetView.widgetUpdater, 100);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        FirebaseAnalyticsUtil.logSelectContent("Widget opacity", "Seek", "Seek");
    }
}
