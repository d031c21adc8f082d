/*
 * Declares an empty model type that VideoSearchResponse keeps as its pageInfo.
 */
package youtube.model;

import brameno.library.network.model.BaseGson;

public class PageInfo extends BaseGson {
}
