/*
 * Declares no members, so this package has no bindable property ids.
 */
package brameno.library;

public class BR {
}
