/*
 * Declares a public class with no fields, methods or constructors.
 */
package brameno.library.base.analytics;

public class BaseEvent {
}
