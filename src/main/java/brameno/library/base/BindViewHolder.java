/*
 * Marker interface with no methods that ties a view holder to a BaseGson model type.
 */
package brameno.library.base;

import brameno.library.network.model.BaseGson;

public interface BindViewHolder<I extends BaseGson> {
}
