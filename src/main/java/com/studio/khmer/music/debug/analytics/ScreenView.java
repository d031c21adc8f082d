/*
 * Extends the base library's screen-view type, adding no members.
 */
package com.studio.khmer.music.debug.analytics;

import brameno.library.base.analytics.BaseScreenView;

public class ScreenView extends BaseScreenView {
}
