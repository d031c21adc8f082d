/*
 * Shows a full-screen widget opacity layout that closes on any tap of its root view. It logs its
 * screen view and, on Lollipop and later, makes the status bar transparent.
 */
package com.studio.khmer.music.debug.ui.activities;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.studio.khmer.music.debug.R;
import com.studio.khmer.music.debug.databinding.ActivityWidgetBinding;

import brameno.library.firebase.FirebaseAnalyticsUtil;

public class WidgetActivity extends AppCompatActivity {
    private ActivityWidgetBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget);

        binding.getRoot()
                .setOnClickListener(view -> finish());

        FirebaseAnalyticsUtil.logScreenView(this, "Widget opacity");

        // setStatusBarColor exists only from API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the opacity view from the layout; binding is always set by now because onCreate
        // assigns it first.
        binding.widgetOpacityView.destroy();
    }
}
