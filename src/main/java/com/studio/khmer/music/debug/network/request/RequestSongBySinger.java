package com.studio.khmer.music.debug.network.request;

/**
 * Protected no-argument constructor that hands a null context to the base.
 */
public class RequestSongBySinger extends BaseParam {
    protected RequestSongBySinger() {
        super(null);
    }
}
