/*
 * Field-less request form; the protected constructor passes a null Context upward.
 */
package com.studio.khmer.music.debug.network.request;

public class RequestMoviesByPlaylist extends BaseParam {
    protected RequestMoviesByPlaylist() {
        super(null);
    }
}
