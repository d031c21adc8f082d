/*
 * Declares an empty public class with no fields or methods.
 */
package brameno.library.widget.helper;

public class BottomNavigationViewHelper {
}
