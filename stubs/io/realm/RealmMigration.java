// Stands in for Realm's RealmMigration (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * Run when a file's stored schema version is older than the configured one.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
