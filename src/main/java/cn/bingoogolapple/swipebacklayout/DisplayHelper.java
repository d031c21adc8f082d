/*
 * Reads screen size and navigation-bar facts for an Activity's default display.
 * getNavigationBarHeight picks the portrait or landscape system dimension and returns its pixel
 * size only when the bar is judged both present and visible, and returns 0 otherwise. On API 17+,
 * presence is inferred by comparing the real display size with the size left to the app. On older
 * versions it comes from a system config flag, which a system property read by reflection can
 * override. Screen width and height use real metrics where the API allows.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import java.lang.reflect.Method;

class DisplayHelper {
	public static int getNavigationBarHeight(Activity activity) {
		Resources resources = activity.getResources();
		// getIdentifier returns 0 when no such system dimen exists, and the id > 0 test below
		// turns that into a height of 0.
		int id = resources.getIdentifier(isPortrait(activity) ? "navigation_bar_height" : "navigation_bar_height_landscape", "dimen", "android");
		int resNavHeight = 0;
		if (id > 0 && hasNavigationBar(activity) && isNavigationBarVisible(activity)) {
			resNavHeight = resources.getDimensionPixelSize(id);
		}
		return resNavHeight;
	}

	public static int getScreenHeight(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		// getRealMetrics exists only from API 17, so older devices fall back to getMetrics, which
		// leaves out space taken by system decorations.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(metrics);
		} else {
			display.getMetrics(metrics);
		}
		return metrics.heightPixels;
	}

	public static int getScreenWidth(Activity activity) {
		Display display = activity.getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(metrics);
		} else {
			display.getMetrics(metrics);
		}
		return metrics.widthPixels;
	}

	public static boolean isPortrait(Activity activity) {
		return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	private static boolean hasNavigationBar(Activity activity) {
		boolean hasNavigationBar;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Display display = activity.getWindowManager().getDefaultDisplay();
			DisplayMetrics realDisplayMetrics = new DisplayMetrics();
			display.getRealMetrics(realDisplayMetrics);
			int realHeight = realDisplayMetrics.heightPixels;
			int realWidth = realDisplayMetrics.widthPixels;
			DisplayMetrics displayMetrics = new DisplayMetrics();
			display.getMetrics(displayMetrics);
			int displayHeight = displayMetrics.heightPixels;
			int displayWidth = displayMetrics.widthPixels;
			// A gap in either dimension counts as a bar; for example, a real height of 1920
			// against a usable 1794 gives true.
			return realWidth - displayWidth > 0 || realHeight - displayHeight > 0;
		} else {
			Resources resources = activity.getResources();
			int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
			hasNavigationBar = id > 0 && resources.getBoolean(id);

			// If SystemProperties can't be reached by reflection, the failure is swallowed and the
			// config-flag result stands.
			try {
				Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
				Method m = systemPropertiesClass.getMethod("get", String.class);
				String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
				// "1" forces no bar and "0" forces a bar; any other value, including null, keeps
				// the config result.
				if ("1".equals(navBarOverride)) {
					hasNavigationBar = false;
				} else if ("0".equals(navBarOverride)) {
					hasNavigationBar = true;
				}
			} catch (Exception ignored) {
			}
			return hasNavigationBar;
		}
	}

	private static boolean isNavigationBarVisible(Activity activity) {
		boolean isVisible = false;
		// Below API 17 this stays false, so getNavigationBarHeight returns 0 on those versions.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
			Point realSize = new Point();
			display.getRealSize(realSize);
			View decorView = activity.getWindow().getDecorView();
			int orientation = activity.getResources().getConfiguration().orientation;
			// In landscape the bar is taken to be at the side, so widths are compared. A missing
			// content view gives false.
			if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
				View contentView = decorView.findViewById(android.R.id.content);
				if (null != contentView) {
					isVisible = realSize.x != contentView.getWidth();
				}
			} else {
				Rect rect = new Rect();
				decorView.getWindowVisibleDisplayFrame(rect);
				// In portrait the bar is taken to sit at the bottom, so a visible frame ending
				// above the real height (bottom 1794 against 1920) counts as visible.
				isVisible = rect.bottom != realSize.y;
			}
		}
		return isVisible;
	}
}
