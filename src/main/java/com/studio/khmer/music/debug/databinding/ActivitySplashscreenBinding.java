/*
 * Holds direct references to the views of the splash screen layout: a start button with a progress
 * animation, a terms-of-service text, a bottom row, the root frame, a shimmer container and
 * description and error texts. A subclass supplies the views, and the constructor stores each one
 * in a final field. There are no included layouts, so no contained bindings are registered here.
 */
package com.studio.khmer.music.debug.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import br.com.simplepass.loading_button_lib.customViews.CircularProgressButton;

import com.facebook.shimmer.ShimmerFrameLayout;

import brameno.library.widget.MyTextView;

public abstract class ActivitySplashscreenBinding extends ViewDataBinding {

    @NonNull
    public final CircularProgressButton btnStart;

    @NonNull
    public final MyTextView btnTermsService;

    @NonNull
    public final LinearLayout layoutBottom;

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final ShimmerFrameLayout shimmerContainer;

    @NonNull
    public final MyTextView txtDesc;

    @NonNull
    public final MyTextView txtError;

    /**
     * Parameters arrive in field order, not slot order; the subclass picks each one out of its
     * slot array, so adding a view means updating both lists together.
     */
    protected ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          CircularProgressButton btnStart, MyTextView btnTermsService,
                                          LinearLayout layoutBottom, FrameLayout rootLayout,
                                          ShimmerFrameLayout shimmerContainer, MyTextView txtDesc,
                                          MyTextView txtError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.btnTermsService = btnTermsService;
        this.layoutBottom = layoutBottom;
        this.rootLayout = rootLayout;
        this.shimmerContainer = shimmerContainer;
        this.txtDesc = txtDesc;
        this.txtError = txtError;
    }

}
