/*
 * A BannerController fixed to native mode, so the layout gets an AdMob medium rectangle or a
 * 250-high Facebook native ad, and loading starts from the constructor when banners are enabled.
 */
package brameno.library.ad.controller;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import brameno.library.ad.model.AdConfigure;

public class BigBannerController extends BannerController {

    /**
     * Constructor
     *
     * @param context context
     * @param layout  layout to attach banner
     */
    public BigBannerController(
            Context context,
            final FrameLayout layout,
            final AdConfigure adConfigure,
            @Nullable MaterialDialog dialog) {
        super(context, layout, adConfigure, true, dialog);
    }
}
