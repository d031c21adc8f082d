// Stands in for Realm's DynamicRealm (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * The view of a Realm file that a migration gets: its schema, addressed by table names.
 */
public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(RealmStore store) {
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
