/*
 * Applies the Kantumruy font to text views and toasts, but only when MyApplication.fontType is KH.
 * For a null or other font type both methods leave the text unchanged. Fonts are loaded through
 * the application context held in MyApplication.context.
 */
package brameno.library.widget.helper;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import es.dmoral.toasty.Toasty;

import brameno.library.R;
import brameno.library.base.MyApplication;
import brameno.library.utils.Log;

public class TextViewHelper {
    public static void applyFont(TextView target) {
        // Skipped in the layout editor, where the application context is not set up.
        if (target.isInEditMode()) {
            return;
        }
        if (MyApplication.fontType != null)
            switch (MyApplication.fontType) {
                case KH:
                    try {
                        Typeface typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_regular);
                        // BOLD maps to the bold font and NORMAL to the regular one. ITALIC and
                        // BOLD_ITALIC match no case and keep the regular font loaded above.
                        int style = target.getTypeface().getStyle();
                        switch (style) {
                            case Typeface.BOLD:
                                typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_bold);
                                break;
                            case Typeface.NORMAL:
                                typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_regular);
                                break;
                        }

                        target.setTypeface(typeface);
                    } catch (Exception e) {
                        // On any error the text view keeps whatever typeface it had before.
                        Log.error(e);
                    }
                    break;
            }
    }

    public static void applyToastFont() {
        if (MyApplication.fontType != null)
            switch (MyApplication.fontType) {
                case KH:
                    try {
                        Typeface typeface = ResourcesCompat.getFont(MyApplication.context, R.font.kantumruy_regular);
                        // Changes Toasty's shared configuration, so it affects toasts shown after
                        // this call.
                        Toasty.Config.getInstance().setToastTypeface(typeface).apply();
                    } catch (Exception e) {
                        Log.error(e);
                    }
                    break;
            }
    }
}
