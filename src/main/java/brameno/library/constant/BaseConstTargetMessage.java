/*
 * Declares a public class with no fields, methods or constructors.
 */
package brameno.library.constant;

public class BaseConstTargetMessage {
}
