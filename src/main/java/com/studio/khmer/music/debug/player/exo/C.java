/*
 * Declares an empty final class C with no members.
 */
package com.studio.khmer.music.debug.player.exo;

public final class C {
}
