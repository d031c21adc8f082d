/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package brameno.library.dialog;

public abstract class DialogCallback {
}
