/*
 * Reply type that adds no fields to BaseResponse.
 */
package com.studio.khmer.music.debug.network.response;

import brameno.library.network.response.BaseResponse;

public class ResponseTargetMessage extends BaseResponse {
}
