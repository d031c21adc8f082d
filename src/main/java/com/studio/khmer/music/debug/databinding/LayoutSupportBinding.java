/*
 * Gives direct access to the rows of the support screen, some drawn as text views and some as
 * buttons, and to the version and rating-description labels. It also offers static inflate methods
 * for R.layout.layout_support. The three-argument inflate forwards the default binding component
 * to the four-argument form, which inflates through ViewDataBinding and casts the result to this
 * type. The concrete binding's constructor sets the ten final fields.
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

import brameno.library.widget.MyButton;
import brameno.library.widget.MyTextView;

public abstract class LayoutSupportBinding extends ViewDataBinding {

    @NonNull
    public final MyTextView aboutAppRow;

    @NonNull
    public final MyButton feedbackRow;

    @NonNull
    public final MyButton rateAppRow;

    @NonNull
    public final MyTextView shareAppRow;

    @NonNull
    public final MyTextView termRow;

    @NonNull
    public final MyTextView usingAppRow;

    @NonNull
    public final MyButton visitWebsiteRow;

    @NonNull
    public final MyTextView widgetOpacityRow;

    @NonNull
    public final MyTextView appVersionText;

    @NonNull
    public final MyTextView ratingAppDescText;


    /**
     * Three rows are MyButton (feedback, rate, website) and the rest are MyTextView. Each argument
     * must match its declared type as well as its position, or the subclass's cast fails at
     * construction.
     */
    protected LayoutSupportBinding(Object bindingComponent, View root, int localFieldCount, MyTextView aboutAppRow, MyButton feedbackRow, MyButton rateAppRow, MyTextView shareAppRow, MyTextView termRow, MyTextView usingAppRow, MyButton visitWebsiteRow, MyTextView widgetOpacityRow, MyTextView appVersionText, MyTextView ratingAppDescText) {
        super(bindingComponent, root, localFieldCount);
        this.aboutAppRow = aboutAppRow;
        this.feedbackRow = feedbackRow;
        this.rateAppRow = rateAppRow;
        this.shareAppRow = shareAppRow;
        this.termRow = termRow;
        this.usingAppRow = usingAppRow;
        this.visitWebsiteRow = visitWebsiteRow;
        this.widgetOpacityRow = widgetOpacityRow;
        this.appVersionText = appVersionText;
        this.ratingAppDescText = ratingAppDescText;
    }

    @NonNull
    public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on R.layout.layout_support being bound to this class.
        return (LayoutSupportBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_support, root, attachToRoot, bindingComponent);
    }
}
