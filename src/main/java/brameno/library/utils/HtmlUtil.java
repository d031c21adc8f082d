package brameno.library.utils;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Html.fromHtml for every API level.
 */
public class HtmlUtil {

    /**
     * A null source gives empty text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source) {
        if (source == null) source = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(source);
    }
}
