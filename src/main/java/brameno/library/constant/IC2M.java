/*
 * Declares a public interface with no constants or methods to implement.
 */
package brameno.library.constant;

public interface IC2M {
}
