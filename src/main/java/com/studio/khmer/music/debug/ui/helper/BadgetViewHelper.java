/*
 * Declares an empty public class with no fields or methods.
 */
package com.studio.khmer.music.debug.ui.helper;

public class BadgetViewHelper {
}
