/*
 * Field-less event class; Lombok @Data adds only equals, hashCode and toString here.
 */
package brameno.library.eventbus;

import lombok.Data;

@Data
public class ClickedAdEventBus {
}
