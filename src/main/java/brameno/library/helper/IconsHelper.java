/*
 * Creates white icon drawables from the application context, a fresh one per call.
 */
package brameno.library.helper;

import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;

import brameno.library.R;
import brameno.library.base.MyApplication;

public class IconsHelper {

    public static IconicsDrawable createEqualizerIcon() {

        // actionBar() sizes this icon for an action bar, unlike the fixed 24dp of the other two.
        return  new IconicsDrawable(MyApplication.context, GoogleMaterial.Icon.gmd_equalizer)
                .colorRes(R.color.white)
                .actionBar();
    }

    public static IconicsDrawable createBackIcon() {

        return  new IconicsDrawable(MyApplication.context, GoogleMaterial.Icon.gmd_arrow_back)
                .colorRes(R.color.white)
                .sizeDp(24);
    }

    public static IconicsDrawable createMenuIcon() {

        // The menu glyph comes from the Community Material font, the others from Google Material.
        return  new IconicsDrawable(MyApplication.context, CommunityMaterial.Icon2.cmd_menu)
                .colorRes(R.color.white)
                .sizeDp(24);
    }
}
