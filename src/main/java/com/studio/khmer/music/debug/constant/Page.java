/*
 * Declares an empty public class; it has no members at all.
 */
package com.studio.khmer.music.debug.constant;

public class Page {
}
