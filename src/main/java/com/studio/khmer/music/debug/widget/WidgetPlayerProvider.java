package com.studio.khmer.music.debug.widget;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseWidgetProvider;

/**
 * getWidgetLayoutId supplies the widget layout. getBackgroundViewId supplies the view that receives
 * the opacity and the whole-widget click.
 */
public class WidgetPlayerProvider extends BaseWidgetProvider {

    @Override
    public Integer getWidgetLayoutId() {
        return R.layout.widget_player;
    }

    @Override
    public Integer getBackgroundViewId() {
        return R.id.bgOpacity;
    }
}
