/*
 * Package-private empty class with no fields or methods.
 */
package com.studio.khmer.music.debug.base;

class EmptyBaseMarker {
}
