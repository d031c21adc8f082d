/*
 * Two ways to report a missing connection: a short toast, or a dialog the user closes with one
 * button.
 */
package brameno.library.utils;

import android.content.Context;
import android.widget.Toast;

import brameno.library.R;
import brameno.library.base.dialog.BaseMaterialDialogBuilder;

/**
 * Tells the user that there is no internet connection.
 */
public class InternetUtil {

    public static void showNoInternet(Context context) {
        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the same toast as showNoInternet, under a second name.
     */
    public static void notifyNoInternet(Context context) {
        showNoInternet(context);
    }

    public static void showNoConnectionDialog(Context context) {
        // Unlike the toast, the dialog stays until the user dismisses it.
        BaseMaterialDialogBuilder.create(context)
                .content(R.string.no_internet_connection)
                .positiveText(R.string.close)
                .show();
    }
}
