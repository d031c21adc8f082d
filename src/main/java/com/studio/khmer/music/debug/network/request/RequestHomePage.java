/*
 * Context-only request form reused by the home, random-karaoke and token-registration tasks.
 */
package com.studio.khmer.music.debug.network.request;

import android.content.Context;

public class RequestHomePage extends BaseParam {
    public RequestHomePage(Context context) {
        super(context);
    }

}
