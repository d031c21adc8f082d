// Stands in for Realm's RealmModel (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * Marks a class whose objects can be stored in a Realm.
 */
public interface RealmModel {
}
