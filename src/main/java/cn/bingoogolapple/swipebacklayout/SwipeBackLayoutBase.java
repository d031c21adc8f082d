/*
 * Extends FrameLayout with package-private hooks for swipe-back behaviour. These cover enabling
 * the gesture, edge-only and full-screen swiping, parallax offset, the shadow's resource, alpha
 * and hiding, and a layout reset.
 */
package cn.bingoogolapple.swipebacklayout;

import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

class SwipeBackLayoutBase extends FrameLayout {

	void resetLayout() {
		throw null;
	}

	void setParallaxOffset(float parallaxOffset) {
		throw null;
	}

	void setShadowResource(@DrawableRes int shadowResource) {
		throw null;
	}

	void setEnableGesture(boolean enable) {
		throw null;
	}

	void hideShadow() {
		throw null;
	}

	void setShadowAlpha(float shadowAlpha) {
		throw null;
	}

	void setSwipeBackEnabled(boolean isSwipeBackEnabled) {
		throw null;
	}

	void setEdgeOnly(boolean edgeOnly) {
		throw null;
	}

	void setFullScreenSwipe(boolean fullScreenSwipe) {
		throw null;
	}

	protected SwipeBackLayoutBase() {
		super(null);
	}
}
