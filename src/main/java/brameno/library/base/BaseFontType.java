package brameno.library.base;

/**
 * Font family of the app's text: English or Khmer.
 */
public enum BaseFontType {
    EN, KH
}
