/*
 * Exposes the single text view of the timer layout and provides static inflate methods for
 * R.layout.layout_timer. The three-argument form passes the default binding component to the
 * four-argument form, which inflates through ViewDataBinding and casts to this type after the
 * subclass constructor has set timerText.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

import brameno.library.widget.MyTextView;

public abstract class LayoutTimerBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView timerText;


    /**
     * The subclass passes slot 1 of its mapped views as timerText.
     */
    protected LayoutTimerBinding(Object bindingComponent, View root, int localFieldCount, MyTextView timerText) {
        super(bindingComponent, root, localFieldCount);
        this.timerText = timerText;
    }

    @NonNull
    public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because this layout is bound to this class.
        return (LayoutTimerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_timer, root, attachToRoot, bindingComponent);
    }
}
