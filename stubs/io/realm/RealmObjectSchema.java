// Stands in for Realm's RealmObjectSchema (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * One table of a Realm file, as a migration changes it.
 */
public class RealmObjectSchema {
    private final RealmStore store;
    private final String className;

    RealmObjectSchema(RealmStore store, String className) {
        this.store = store;
        this.className = className;
    }

    /**
     * Gives every stored row the new field with its type's default value (false or 0); fields of
     * object types start as null.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        store.addField(className, fieldName, fieldType);
        return this;
    }
}
