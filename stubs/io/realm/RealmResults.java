// Stands in for Realm's RealmResults (Realm's native core can't load on a desktop JVM).
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The rows that match a query, optionally sorted. The results are live: they are worked out again
 * on the first access after any write, so they show later commits (and, on the writing thread,
 * the writes of its open transaction). Reading them needs the Realm to be open.
 */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final Predicate<Object> filter;
    private final Comparator<Object> order;
    private List<E> rows;
    private long rowsVersion;

    RealmResults(Realm realm, Class<E> clazz, Predicate<Object> filter, Comparator<Object> order) {
        this.realm = realm;
        this.clazz = clazz;
        this.filter = filter;
        this.order = order;
    }

    private List<E> rows() {
        realm.checkOpen();
        long version = realm.store.modCount();
        if (rows == null || version != rowsVersion) {
            List<E> matches = new ArrayList<>();
            for (RealmModel row : realm.store.read(clazz).values()) {
                if (filter.test(row)) matches.add(clazz.cast(row));
            }
            if (order != null) matches.sort(order);
            rows = Collections.unmodifiableList(matches);
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Walks the rows as they are when the walk starts.
     */
    @Override
    public Iterator<E> iterator() {
        return rows().iterator();
    }

    public E last() {
        List<E> current = rows();
        if (current.isEmpty()) throw new IndexOutOfBoundsException("No results were found.");
        return current.get(current.size() - 1);
    }

    public E last(E defaultValue) {
        List<E> current = rows();
        return current.isEmpty() ? defaultValue : current.get(current.size() - 1);
    }

    /**
     * The same rows sorted by one field (nulls first when ascending); equal values keep store
     * order.
     */
    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        Field field = RealmStore.field(clazz, fieldName);
        Comparator<Object> byField = Comparator.comparing(row -> RealmStore.get(field, row),
                Comparator.nullsFirst(RealmResults::compareValues));
        return new RealmResults<>(realm, clazz, filter, sortOrder == Sort.DESCENDING ? byField.reversed() : byField);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /**
     * Deletes every row of these results; needs a write transaction. False when there was none.
     */
    public boolean deleteAllFromRealm() {
        List<E> current = rows();
        for (E row : current) {
            realm.store.remove((RealmModel) row);
        }
        return !current.isEmpty();
    }
}
