/*
 * Declares a public class with no fields, methods or constructors.
 */
package brameno.library.dao;

public class AdDAO {
}
