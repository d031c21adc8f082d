/*
 * Field-less request form; its protected constructor hands BaseParam a null Context.
 */
package com.studio.khmer.music.debug.network.request;

public class RequestAlbumByProduction extends BaseParam {
    protected RequestAlbumByProduction() {
        super(null);
    }
}
