/*
 * Right-side navigation view that resets its background to white each time ads are refreshed. Its
 * three constructors only forward to the superclass for creation in code or from XML.
 */
package com.studio.khmer.music.debug.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

import com.studio.khmer.music.debug.R;

import brameno.library.ui.MainNavigationView;

public class NavigationViewRightHelper extends MainNavigationView {

    public NavigationViewRightHelper(Context context) {
        super(context);
    }

    @Override
    public void refreshAds() {
        super.refreshAds();
        // Applied after super.refreshAds, so white is the last background this call sets.
        setBackgroundResource(R.color.white);
    }

    public NavigationViewRightHelper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationViewRightHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
