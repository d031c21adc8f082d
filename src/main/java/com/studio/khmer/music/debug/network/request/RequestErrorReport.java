/*
 * Request form with no fields; the protected constructor passes null as Context.
 */
package com.studio.khmer.music.debug.network.request;

public class RequestErrorReport extends BaseParam {
    protected RequestErrorReport() {
        super(null);
    }
}
