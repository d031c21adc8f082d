/*
 * Empty class that declares no fields or methods.
 */
package brameno.library.ad.startapp;

public class StartAppUtil {

}
