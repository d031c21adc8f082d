// Stands in for Realm's Case (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * Whether string conditions compare letters with or without regard to case.
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
