package brameno.library.eventbus;

/**
 * Event that is never posted: base classes subscribe to it so that EventBus.register() finds a
 * subscriber method in every subclass.
 */
public class FakeEventBus {
}
