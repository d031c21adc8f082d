package brameno.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * App bar whose shadow can be switched off, e.g. when tabs sit right below the toolbar.
 */
public class MyAppBarLayout extends AppBarLayout {

    /** The material design elevation of an app bar. */
    private static final float ELEVATION_DP = 4f;

    public MyAppBarLayout(Context context) {
        super(context);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAppBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setElevated(boolean elevated) {
        setTargetElevation(elevated ? ELEVATION_DP * getResources().getDisplayMetrics().density : 0f);
    }
}
