// Stands in for Realm's RealmQuery (Realm's native core can't load on a desktop JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/**
 * Conditions on one model class. Conditions are AND-ed; or() starts an alternative, and AND binds
 * tighter than OR, so "a, b, or(), c" means (a AND b) OR c. beginGroup/endGroup bracket a part,
 * and not() negates the next condition or group. Field names are the Java names or the @RealmField
 * names. A string condition on a null value is false.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Deque<Group> groups = new ArrayDeque<>();
    private boolean negateNext;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(new Group(false));
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> same(v, value, casing));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> !same(v, value, casing));
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && fold((String) v, casing).startsWith(fold(value, casing)));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return add(fieldName, v -> v instanceof String && ((String) v).endsWith(value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).longValue() >= value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).longValue() <= value);
    }

    // ---- logic ----

    public RealmQuery<E> or() {
        groups.peek().alternatives.add(new ArrayList<>());
        return this;
    }

    /**
     * Conditions are AND-ed anyway; this only reads better.
     */
    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> not() {
        negateNext = true;
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(new Group(negateNext));
        negateNext = false;
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        Group group = groups.pop();
        groups.peek().last().add(group.toPredicate());
        return this;
    }

    // ---- results ----

    /**
     * The matching rows, in store order; the results follow later writes.
     */
    public RealmResults<E> findAll() {
        realm.checkOpen();
        if (groups.size() > 1) throw new IllegalStateException("Missing endGroup()");
        return new RealmResults<>(realm, clazz, groups.peek().toPredicate(), null);
    }

    /**
     * The first matching row in store order, or null.
     */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        Field field = RealmStore.field(clazz, fieldName);
        Predicate<Object> condition = row -> test.test(RealmStore.get(field, row));
        groups.peek().last().add(negateNext ? condition.negate() : condition);
        negateNext = false;
        return this;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof Number && value instanceof Number) {
            return ((Number) stored).longValue() == ((Number) value).longValue();
        }
        if (stored instanceof String && value instanceof String) {
            return fold((String) stored, casing).equals(fold((String) value, casing));
        }
        return stored.equals(value);
    }

    private static String fold(String text, Case casing) {
        return casing == Case.INSENSITIVE ? text.toLowerCase(Locale.ROOT) : text;
    }

    /**
     * A bracketed part: alternatives joined by OR, each a list of conditions joined by AND. An
     * alternative left empty (an or() with nothing after it) is ignored; with no condition at all
     * the group matches every row.
     */
    private static final class Group {
        final boolean negated;
        final List<List<Predicate<Object>>> alternatives = new ArrayList<>();

        Group(boolean negated) {
            this.negated = negated;
            alternatives.add(new ArrayList<>());
        }

        List<Predicate<Object>> last() {
            return alternatives.get(alternatives.size() - 1);
        }

        Predicate<Object> toPredicate() {
            List<List<Predicate<Object>>> parts = new ArrayList<>();
            for (List<Predicate<Object>> alternative : alternatives) {
                if (!alternative.isEmpty()) parts.add(new ArrayList<>(alternative));
            }
            return row -> {
                boolean match = parts.isEmpty();
                for (List<Predicate<Object>> part : parts) {
                    if (part.stream().allMatch(p -> p.test(row))) {
                        match = true;
                        break;
                    }
                }
                return match != negated;
            };
        }
    }
}
