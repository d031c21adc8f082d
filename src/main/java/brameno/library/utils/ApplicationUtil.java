/*
 * Static helpers for activities: they hide or show the soft keyboard, toggle the full-screen
 * window flag, check connectivity and installed packages, and open apps, links, store pages and
 * settings. Each helper that opens a screen goes through start, which adds FLAG_ACTIVITY_NEW_TASK
 * when the context is not an Activity. Six public methods are plain aliases of another
 * (isNetworkAvailable, openLink, openPlayStore, installApp, rateApp, openAppPermissionSettings),
 * so changing the target changes them too.
 */
package brameno.library.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * App and activity helpers: keyboard, full screen, network state, store pages, links and
 * settings screens.
 */
public class ApplicationUtil {

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token that hiding the
        // keyboard needs.
        if (view == null) view = activity.getWindow().getDecorView();
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A missing input method manager is skipped instead of failing.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Context context, View view) {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Keeps the soft keyboard hidden when the window comes back or goes away.
     */
    public static void updateWindow(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks only for basic package info; the lookup succeeds exactly when the
            // package is installed, and NameNotFoundException means it is not.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app of the package, or opens its store page when it has no launcher activity.
     */
    public static void openApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // A null launch intent means the package is missing or has no launcher activity; both
        // cases end on the store page.
        if (intent == null) {
            openStore(context, packageName);
        } else {
            start(context, intent);
        }
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Context context, String link) {
        openUrl(context, link);
    }

    /**
     * Opens the package's page in the store app, or on the store's web site when no store app is
     * there.
     */
    public static void openStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        // resolveActivity returns null when no installed app handles the market scheme, so the
        // store's web page for the same package name is opened instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        }
        start(context, intent);
    }

    public static void openPlayStore(Context context, String packageName) {
        openStore(context, packageName);
    }

    public static void installApp(Context context, String packageName) {
        openStore(context, packageName);
    }

    /**
     * Opens this app's own store page.
     */
    public static void openStorePage(Context context) {
        openStore(context, context.getPackageName());
    }

    public static void rateApp(Context context) {
        openStorePage(context);
    }

    /**
     * Opens the system settings screen of this app, where its permissions are granted.
     */
    public static void openAppSettings(Context context) {
        // A package URI carrying this app's name selects its own details screen rather than the
        // list of all apps.
        start(context, new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public static void openAppPermissionSettings(Context context) {
        openAppSettings(context);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string, not null, comes back if the package manager cannot find this app.
            return "";
        }
    }

    private static void start(Context context, Intent intent) {
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK; an Activity keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
