/*
 * Extends BaseGson without adding fields or methods, so it carries only BaseGson's behaviour.
 */
package com.studio.khmer.music.debug.player;

import brameno.library.network.model.BaseGson;

public class MessageMusicService extends BaseGson {
}
