package com.studio.khmer.music.debug.widget;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.base.BaseWidgetProvider;

/**
 * getTitleId supplies the widget layout. getLayoutId supplies the view that receives the opacity
 * and the whole-widget click.
 */
public class WidgetPlayerProvider extends BaseWidgetProvider {

    @Override
    public Integer getTitleId() {
        return R.layout.widget_player;
    }

    @Override
    public Integer getLayoutId() {
        return R.id.bgOpacity;
    }
}
