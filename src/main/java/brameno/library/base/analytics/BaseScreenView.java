/*
 * Declares a public class with no members, which BaseCategory extends.
 */
package brameno.library.base.analytics;

public class BaseScreenView {
}
