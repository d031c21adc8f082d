// Stands in for Realm's logger (Realm's native core can't load on a desktop JVM).
package io.realm.log;

/**
 * Holds Realm's log level: 1 ALL, 2 TRACE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR, 7 FATAL, 8 OFF.
 */
public final class RealmLog {
    private static int level = 4;

    private RealmLog() {
    }

    public static void setLevel(int level) {
        RealmLog.level = level;
    }

    public static int getLevel() {
        return level;
    }
}
