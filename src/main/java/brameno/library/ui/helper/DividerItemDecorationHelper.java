/*
 * Vertical list divider that draws the library's recycler_divider drawable between items.
 */
package brameno.library.ui.helper;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

import brameno.library.R;

@SuppressWarnings({"deprecation", "unused"})
public class DividerItemDecorationHelper extends DividerItemDecoration {

    public DividerItemDecorationHelper(Context context) {
        super(context, DividerItemDecoration.VERTICAL);
        // Replaces the default divider drawable that the superclass constructor chose.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.recycler_divider));
    }

}
