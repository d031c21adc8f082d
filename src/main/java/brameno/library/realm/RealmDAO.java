/*
 * Wraps one Realm instance and one model class to give id and field lookups, bulk saves from JSON,
 * deletes by id and a set of static query builders. The constructor opens the default Realm, and
 * every instance method works through that same instance, so a DAO stays on the thread that made
 * it and close() releases the instance. Id lookups all go through queryByIds, which chains one
 * equalTo per id with or(). The static builders take any Realm and read the model class's own
 * declared fields by reflection to choose a condition for each field type.
 */
package brameno.library.realm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import brameno.library.base.MyApplication;
import brameno.library.model.RealmBlockQuery;
import brameno.library.model.RealmFieldNameAndValue;
import brameno.library.utils.Log;

public class RealmDAO<T extends RealmModel> {
    private Realm realm;
    private Class<T> modelClass;

    /**
     * Tries to get the default Realm up to three times: first directly, then after
     * MyApplication.setupModules(), and last after installing the application's built
     * configuration as the default. The third attempt has no catch, so its exception reaches the
     * caller.
     */
    public RealmDAO(Class<T> modelClass) {
        try {
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            // MyApplication.context has to be set already, and its application context has to be a
            // MyApplication, or this cast throws.
            MyApplication myApplicationContext = (MyApplication) MyApplication.context.getApplicationContext();
            myApplicationContext.setupModules();
            try {
                realm = Realm.getDefaultInstance();
            } catch (Exception e1) {
                Realm.setDefaultConfiguration(myApplicationContext.getRealmConfigurationBuilder().build());
                realm = Realm.getDefaultInstance();
            }
        }
        this.modelClass = modelClass;
    }

    /**
     * Matches on a field literally named "id" and returns null when no row matches.
     */
    public T findById(int id) {
        RealmQuery<T> query = realm.where(modelClass).equalTo("id", id);
        return query.findFirst();
    }

    /**
     * Sorting by id ascending puts the largest id last. For ids 2, 9 and 5 this returns the row
     * with id 9, and null when the table is empty.
     */
    public T findLast() {
        return findAll().sort("id", Sort.ASCENDING).last(null);
    }

    /**
     * A null field name makes findAllSorted skip sorting, so the rows come back in Realm's own
     * order.
     */
    public RealmResults<T> findAll() {
        return findAllSorted(null, Sort.ASCENDING);
    }

    public Realm getRealm() {
        return realm;
    }


    public RealmResults<T> findAllByIntField(@NonNull String name, int value) {
        RealmQuery<T> query = realm.where(modelClass).equalTo(name, value);
        return query.findAll();
    }

    /**
     * Passing no ids returns null, not an empty result, because queryByIds returns null for an
     * empty list.
     */
    public RealmResults<T> findAllByIds(int... ids) {
        return queryByIdsSorted(null, Sort.ASCENDING, ids);
    }


    /**
     * The two-character operators are checked first, so ">=5" yields ">=" and not ">". The match
     * can be anywhere in the string, and a string with no operator returns null.
     */
    private static String operatorOf(String param) {
        if (param.contains(">=")) return ">=";
        else if (param.contains("<=")) return "<=";
        else if (param.contains(">")) return ">";
        else if (param.contains("<")) return "<";
        return null;
    }

    /**
     * copyToRealmOrUpdate needs the model to have a primary key. A stored row with the same key is
     * overwritten.
     */
    public void save(T object) {
        realm.executeTransaction((db) -> db.copyToRealmOrUpdate(object));
    }

    /**
     * The list is turned into JSON with the application's Gson and then imported. F can be any
     * type whose JSON shape matches the model class, and rows are created or updated by primary
     * key.
     */
    public <F> void saveList(List<F> list) {
        // The elapsed milliseconds cover serialization plus the transaction and go only to the
        // debug log.
        long time = System.currentTimeMillis();
        realm.executeTransaction((db) -> db.createOrUpdateAllFromJson(modelClass, MyApplication.getGson().toJson(list)));
        long timeSave = System.currentTimeMillis();
        Log.debug("Time Save List : " + (timeSave - time));
    }

    /**
     * json has to be a JSON array of objects shaped like the model class. Rows are created or
     * updated by primary key.
     */
    public void saveJson(String json) {
        long time = System.currentTimeMillis();
        realm.executeTransaction((db) -> db.createOrUpdateAllFromJson(modelClass, json));
        long timeSave = System.currentTimeMillis();
        Log.debug("Time Save List : " + (timeSave - time));
    }

    public RealmResults<T> findAllSorted(String fieldName, Sort sort) {
        RealmQuery<T> query = realm.where(modelClass);
        // An empty or null field name returns the rows unsorted.
        if (TextUtils.isEmpty(fieldName)) {
            return query.findAll();
        }
        return query.findAll().sort(fieldName, sort);

    }

    /**
     * Matches the ids against the given column instead of "id", with no sorting.
     */
    public RealmResults<T> findAllByIdsOn(List<Integer> ids, String columnName) {
        return queryByIds(ids, columnName, null, Sort.ASCENDING);
    }

    /**
     * Builds the chain equalTo(col, id0).or().equalTo(col, id1) and so on. For ids [3, 7] this
     * gives col == 3 OR col == 7. A null or empty list returns null, so callers have to null-check
     * the result.
     */
    public RealmResults<T> queryByIds(List<Integer> ids, String columnName, String sortField, Sort sort) {
        if (ids == null || ids.size() == 0) return null;
        RealmQuery<T> query = realm.where(modelClass);
        for (int i = 0; i < ids.size(); i++) {
            // or() goes only between two conditions and never before the first one, so the chain
            // is always well formed.
            if (i > 0) query.or();
            query.equalTo(columnName, ids.get(i));
        }

        if (TextUtils.isEmpty(sortField)) {
            return query.findAll();
        }
        return query.findAll().sort(sortField, sort);
    }

    /**
     * Boxes the varargs into a list and always matches on "id". An empty array gives a null
     * result.
     */
    public RealmResults<T> queryByIdsSorted(String sortField, Sort sort, int... ids) {
        List<Integer> listId = new ArrayList<>();
        for (int i : ids) {
            listId.add(i);
        }
        return queryByIds(listId, "id", sortField, sort);
    }

    /**
     * Plain string equality, which is case-sensitive by default. Returns the first match or null.
     */
    public T findFirstByField(String columnName, String value) {
        RealmQuery<T> query = realm.where(modelClass).equalTo(columnName, value);
        return query.findFirst();
    }

    public void deleteByIds(int... ids) {
        RealmResults<T> listResults = findAllByIds(ids);
        // The null check covers an empty id list. The transaction is skipped when nothing matches.
        if (listResults != null && listResults.size() > 0) {
            realm.executeTransaction((db) -> {
                // Realm only allows deletes inside a write transaction, which is why the call sits
                // in executeTransaction.
                listResults.deleteAllFromRealm();
            });
        }
    }

    public void close() {
        if (realm != null) {
            // Clearing the field afterwards makes a second call to close() do nothing.
            realm.close();
            realm = null;
        }
    }

    /**
     * Returns the type of the first declared field with exactly this name, or null when there is
     * none. Only fields declared on clazz itself are searched, not inherited ones.
     */
    public static <T extends RealmObject> Class<?> getFieldType(String fieldName, Class<T> clazz) {
        Class<?> type = null;
        for (Field field : clazz.getDeclaredFields()) {
            Class<?> fieldType = field.getType();
            String name = field.getName();
            if (name.equals(fieldName)) {
                type = fieldType;
                break;
            }
        }
        return type;
    }

    /**
     * Matches searchContent against fieldNames, OR-ed together. When searchContent is empty,
     * defaultSearchText is used instead. Every blockQuery entry then adds an exclusion, AND-ed with
     * the rest. Field types come from clazz's own declared fields. Only String and int/Integer
     * fields take part.
     */
    public static <T extends RealmObject> RealmQuery<T> buildSearchQuery(@NonNull Realm realm,
                                                                         @NonNull Class<T> clazz,
                                                                         @Nullable String searchContent,
                                                                         @NonNull String[] fieldNames,
                                                                         boolean contain,
                                                                         @Nullable String defaultSearchText,
                                                                         @NonNull Case casing,
                                                                         @Nullable List<RealmBlockQuery> blockQuery) {
        // query is what gets returned when no search condition is added. The search conditions are
        // collected apart in mainQuery so they can be dropped as a whole.
        RealmQuery<T> query = realm.where(clazz);
        //Build search text
        RealmQuery<T> mainQuery = realm.where(clazz);
        Field[] fields = clazz.getDeclaredFields();
        boolean hasItem = false;
        // A group is only needed for two or more fields, so the OR-ed search terms stay bracketed
        // before the block conditions are AND-ed on.
        boolean groupFields = fieldNames.length > 1;

        if (groupFields) mainQuery.beginGroup();
        for (String fieldName : fieldNames) {
            for (Field field : fields) {
                Class<?> fieldType = field.getType();
                String name = field.getName();
                // A name in fieldNames that clazz does not declare adds nothing and is skipped
                // without an error.
                if (fieldName.equals(name)) {
                    if (fieldType.equals(String.class)) {
                        // Empty search text falls back to defaultSearchText. If both are empty,
                        // the field adds no condition.
                        if (TextUtils.isEmpty(searchContent) && defaultSearchText != null) {
                            if (hasItem) mainQuery.or();
                            if (contain)
                                mainQuery.contains(name, defaultSearchText, casing);
                            else mainQuery.beginsWith(name, defaultSearchText, casing);
                        } else if (TextUtils.isEmpty(searchContent)) {
                            continue;
                        } else {
                            if (hasItem) mainQuery.or();
                            if (contain)
                                mainQuery.contains(name, searchContent, casing);
                            else mainQuery.beginsWith(name, searchContent, casing);
                        }
                        hasItem = true;
                    } else if (fieldType.equals(Integer.class) || fieldType.equals(int.class)) {

                        // A value that is not a number skips the field before any or() is added,
                        // so no dangling or() is left behind.
                        try {
                            int number;
                            if (TextUtils.isEmpty(searchContent) && defaultSearchText != null) {
                                // A defaultSearchText that is not numeric is caught below as well.
                                // For example, searching "42" over a String name and an int age
                                // gives name contains "42" OR age == 42, while searching "abc"
                                // gives only the name condition.
                                number = Integer.parseInt(defaultSearchText);
                            } else if (TextUtils.isEmpty(searchContent)) {
                                continue;
                            } else number = Integer.parseInt(searchContent);
                            if (hasItem) mainQuery.or();
                            mainQuery.equalTo(name, number);
                            hasItem = true;
                        } catch (NumberFormatException ex) {
                            // text is not a number: this field is skipped
                        }
                    }
                }
            }
        }
        if (groupFields) mainQuery.endGroup();
        // When no field added a condition, for example an empty search with a null default,
        // mainQuery and its empty group are thrown away and the unfiltered query is used.
        if (hasItem) {
            // and() carries on from mainQuery, so the block group below is AND-ed with the search
            // group.
            query = mainQuery.and();
        }
        //Block Query
        if (blockQuery != null && blockQuery.size() > 0) {
            query.beginGroup();
            //Add type
            for (RealmBlockQuery block : blockQuery) {
                for (Field field : fields) {
                    Class<?> fieldType = field.getType();
                    String name = field.getName();
                    if (block.getFieldName().equals(name)) {
                        // This changes the caller's RealmBlockQuery objects. An entry whose field
                        // is not declared keeps its earlier type and is skipped below if that type
                        // is null.
                        block.setType(fieldType);
                        break;
                    }
                }
            }
            //End add Type
            for (RealmBlockQuery block : blockQuery) {
                // Conditions placed one after another inside the group are AND-ed, so every
                // exclusion has to hold at once.
                Class<?> fieldType = block.getType();
                if (fieldType == null) continue;
                if (fieldType.equals(Integer.class) || fieldType.equals(int.class)) {
                    // A non-numeric value on an int field throws NumberFormatException out of this
                    // method.
                    if (!TextUtils.isEmpty(block.getValue()))
                        query.notEqualTo(block.getFieldName(), Integer.valueOf(block.getValue()));
                }
                if (fieldType.equals(String.class)) {
                    if (!TextUtils.isEmpty(block.getValue())) {
                        // String exclusions always ignore case, whatever casing was passed. A
                        // contain entry drops rows that contain the text, and any other entry
                        // drops only exact matches.
                        if (block.isContain()) {
                            query.not().contains(block.getFieldName(), block.getValue(), Case.INSENSITIVE);
                        } else {
                            query.notEqualTo(block.getFieldName(), block.getValue(), Case.INSENSITIVE);
                        }
                    }
                }
            }
            query.endGroup();
        }
        //End block query

        return query;
    }

    /**
     * Builds one query with one condition per whereList entry, joined by or(). Only entries with a
     * declared field and a non-empty value count, and the supported field types are int, String,
     * boolean and long. A null or empty whereList gives an unfiltered query.
     */
    public static <T extends RealmObject> RealmQuery<T> buildFieldQuery(@NonNull Realm realm,
                                                                        @NonNull Class<T> clazz,
                                                                        @NonNull Case casing,
                                                                        @Nullable List<RealmFieldNameAndValue> whereList) {
        RealmQuery<T> query = realm.where(clazz);
        if (whereList != null) {
            boolean hasCondition = false;
            for (int i = 0; i < whereList.size(); i++) {
                RealmFieldNameAndValue nameAndValue = whereList.get(i);
                String field = nameAndValue.getFieldName();
                String value = nameAndValue.getValue();
                boolean contains = nameAndValue.isContain();
                Class<?> fieldType = getFieldType(field, clazz);

                // Skipping here happens before or() is added, so a skipped entry leaves no join
                // behind.
                if (fieldType == null || TextUtils.isEmpty(value)) continue;
                if (hasCondition) query.or();
                hasCondition = true;
                if (fieldType.equals(Integer.class) || fieldType.equals(int.class)) {
                    if (!TextUtils.isEmpty(value))
                        query.equalTo(field, Integer.valueOf(value));
                }
                if (fieldType.equals(String.class)) {
                    if (!TextUtils.isEmpty(value)) {
                        if (contains) {
                            query.contains(field, value, casing);
                        } else {
                            query.equalTo(field, value, casing);
                        }
                    }
                }
                if (fieldType.equals(Boolean.class) || fieldType.equals(boolean.class)) {
                    if (!TextUtils.isEmpty(value))
                        query.equalTo(field, Boolean.valueOf(value));
                }
                if (fieldType.equals(Long.class) || fieldType.equals(long.class)) {
                    // a value may start with a comparison operator, e.g. ">=100"
                    String operator = operatorOf(value);
                    if (!TextUtils.isEmpty(operator)) {
                        // Removes the operator text. For example, ">=100" becomes "100" and adds
                        // greaterThanOrEqualTo(field, 100L).
                        value = value.replace(operator, "");
                        Long valueLong = Long.valueOf(value);
                        switch (operator) {
                            case ">":
                                query.greaterThan(field, valueLong);
                                break;
                            case ">=":
                                query.greaterThanOrEqualTo(field, valueLong);
                                break;
                            case "<":
                                query.lessThan(field, valueLong);
                                break;
                            case "<=":
                                query.lessThanOrEqualTo(field, valueLong);
                                break;
                        }
                    } else query.equalTo(field, Long.valueOf(value));
                }
            }
        }
        return query;
    }
}
