/*
 * Field-less request form; its protected constructor gives BaseParam a null Context.
 */
package com.studio.khmer.music.debug.network.request;

public class RequestCheckNewSong extends BaseParam {
    protected RequestCheckNewSong() {
        super(null);
    }
}
