/*
 * Gson model type extending BaseGson and adding no fields or methods.
 */
package com.studio.khmer.music.debug.services.model;

import brameno.library.network.model.BaseGson;

public class SongDownloaderStatus extends BaseGson {
}
