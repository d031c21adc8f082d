/*
 * Local base for request forms; passes the Context to the library BaseParam.
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

public class BaseParam extends brameno.library.network.request.BaseParam {
    public BaseParam(Context context) {
        super(context);
    }
}
