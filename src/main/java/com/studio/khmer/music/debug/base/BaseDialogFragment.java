/*
 * Base for the app's data-bound dialog fragments that, once the view exists, tints the dialog
 * window's status bar with the app's dark primary color.
 */
package com.studio.khmer.music.debug.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.studio.khmer.music.debug.R;

/**
 * Used to implement Dialog on Fragment
 */

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends brameno.library.base.BaseDialogFragment<T> {

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Window.setStatusBarColor exists only from Lollipop (API 21), so older devices keep their
        // default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (getContext() != null && getDialog().getWindow() != null) {
                getDialog().getWindow().setStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            }
        }
    }
}
