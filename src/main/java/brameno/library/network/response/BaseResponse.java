/*
 * Base response that holds fixed status-code strings: 200, 400 and 404.
 */
package brameno.library.network.response;

import brameno.library.network.model.BaseGson;

public class BaseResponse extends BaseGson {

    private final String successCode = "200", badRequestCode = "400", notFoundCode = "404";
}
