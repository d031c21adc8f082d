/*
 * Declares an empty utility class with no fields or methods.
 */
package youtube.utils;

public class YouTubeUtils {
}
