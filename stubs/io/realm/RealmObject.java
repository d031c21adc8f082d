// Stands in for Realm's RealmObject (Realm's native core can't load on a desktop JVM).
package io.realm;

/**
 * Base class of the stored models. It holds no state, so Gson and Java serialization of a model
 * see only the model's own fields.
 */
public abstract class RealmObject implements RealmModel {
}
