package brameno.library.eventbus;

/**
 * Status carried by every BaseEventBus event.
 */
public enum EnumEventBus {
    UNKNOWN, SUCCESS, ERROR
}
