package brameno.library.ad.util;

/**
 * Load state of an ad.
 */
public enum AdState {
    UNKNOWN, LOADING, FAILED, AD_LOADED
}
