/*
 * Declares a source-retained marker annotation that the compiler discards after compiling.
 */
package brameno.library.ad.facebook;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NativeAdSize {
  @Retention(RetentionPolicy.SOURCE)
  public @interface NativeAdSizeDef {}

}
