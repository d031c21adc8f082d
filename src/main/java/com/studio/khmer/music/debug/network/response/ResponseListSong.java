/*
 * No fields beyond BaseResponse; TaskSongBySinger names it as its reply type.
 */
package com.studio.khmer.music.debug.network.response;

import brameno.library.network.response.BaseResponse;

public class ResponseListSong extends BaseResponse {
}
