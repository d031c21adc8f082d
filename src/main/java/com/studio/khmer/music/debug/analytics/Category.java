/*
 * Subclass of ScreenView that adds no members of its own.
 */
package com.studio.khmer.music.debug.analytics;

public class Category extends ScreenView {
}
