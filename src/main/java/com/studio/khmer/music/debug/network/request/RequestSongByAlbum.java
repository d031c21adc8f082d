/*
 * Field-less form for TaskSongByAlbum; its protected constructor passes a null Context.
 */
package com.studio.khmer.music.debug.network.request;

public class RequestSongByAlbum extends BaseParam {
    protected RequestSongByAlbum() {
        super(null);
    }
}
