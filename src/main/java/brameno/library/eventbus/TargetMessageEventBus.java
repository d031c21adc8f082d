/*
 * Event whose type is always SUCCESS, passed to the BaseEventBus constructor.
 */
package brameno.library.eventbus;

public class TargetMessageEventBus extends BaseEventBus {

    public TargetMessageEventBus() {
        super(EnumEventBus.SUCCESS);
    }
}
