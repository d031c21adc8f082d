/*
 * Empty class; it declares no fields, methods or constructors.
 */
package brameno.library.dialog;

public class DialogUpdateApp {
}
