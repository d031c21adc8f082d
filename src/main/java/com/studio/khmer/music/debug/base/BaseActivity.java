package com.studio.khmer.music.debug.base;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import brameno.library.base.BaseFragmentActivity;
import brameno.library.utils.ApplicationUtil;

/**
 * App-level base of MainActivity and PlayerActivity, on top of the library activity stack.
 */
public abstract class BaseActivity extends BaseFragmentActivity {

    /**
     * The first fragment a subclass puts into its content container.
     */
    protected Fragment fragment = null;

    private boolean fullScreen = false;

    private PopupMenu morePopup = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // BaseFragmentActivity applies the app-wide setting; a screen that asked for full screen
        // before super.onCreate keeps it.
        if (fullScreen) {
            ApplicationUtil.setFullScreen(this, true);
        }
    }

    /**
     * Call before super.onCreate.
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    public void setTransparentStatusBar(boolean transparent) {
        if (transparent) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    /**
     * No screen builds one yet, so this stays null and callers skip it.
     */
    public PopupMenu getMorePopup() {
        return morePopup;
    }
}
