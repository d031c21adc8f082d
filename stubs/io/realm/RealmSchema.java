// Stands in for Realm's RealmSchema (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * The tables of a Realm file by name (the @RealmClass name of each model).
 */
public class RealmSchema {
    private final RealmStore store;

    RealmSchema(RealmStore store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        return new RealmObjectSchema(store, className);
    }
}
