/*
 * Holds the single WidgetOpacityView of the widget activity layout in a final field, supplied by
 * the subclass that finds it.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.ui.views.WidgetOpacityView;

public abstract class ActivityWidgetBinding extends ViewDataBinding {

    @NonNull
    public final WidgetOpacityView widgetOpacityView;

    protected ActivityWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    WidgetOpacityView widgetOpacityView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.widgetOpacityView = widgetOpacityView;
    }

}
