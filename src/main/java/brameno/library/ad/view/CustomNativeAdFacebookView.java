/*
 * A Facebook native ad layout that hides itself when created at runtime, so it takes no space
 * until something makes it visible.
 */
package brameno.library.ad.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.ads.NativeAdLayout;

import brameno.library.ad.model.AdConfigure;

public class CustomNativeAdFacebookView extends NativeAdLayout {

    private AdConfigure adConfigure = null;


    public CustomNativeAdFacebookView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        hideByDefault();
    }

    public CustomNativeAdFacebookView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        hideByDefault();
    }


    /**
     * Skipped in the layout editor so the view stays visible in previews; both constructors call
     * it after super.
     */
    private void hideByDefault() {
        if (!isInEditMode()) {
            setVisibility(View.GONE);
        }
    }
}
