// Stands in for Realm's Sort (Realm's native core can't load on a desktop JVM).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
