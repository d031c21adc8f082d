// Part of the stand-in for Realm (Realm's native core can't load on a desktop JVM).
package io.realm;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.annotations.Required;
import io.realm.log.RealmLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The data of one Realm file, shared by every Realm instance opened on it. Each table maps primary
 * keys to objects in insertion order. Committed tables are never changed in place: a write
 * transaction works on copies that replace them on commit, so readers on other threads always see
 * a whole commit. The file holds all tables as JSON ({"schemaVersion": n, "tables": {name:
 * [rows]}}), AES-GCM encrypted when the configuration has a key. It is rewritten on each commit and
 * read on first open; a table is turned into objects the first time its class is used.
 */
final class RealmStore {
    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new ConcurrentHashMap<>();

    private final File file;
    private final byte[] key;
    private final long schemaVersion;
    private final Map<String, JsonArray> rawTables = new HashMap<>();
    private final Map<String, Map<Object, RealmModel>> tables = new ConcurrentHashMap<>();
    private final Map<String, Map<Object, RealmModel>> pending = new HashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private volatile Thread writer;
    private volatile long modCount;

    private RealmStore(RealmConfiguration config) {
        this.file = config.file;
        this.key = config.encryptionKey;
        this.schemaVersion = config.schemaVersion;
    }

    static synchronized RealmStore open(RealmConfiguration config) {
        String path = config.file.getAbsolutePath();
        RealmStore store = STORES.get(path);
        if (store == null) {
            store = new RealmStore(config);
            store.load(config);
            STORES.put(path, store);
        } else if (!Arrays.equals(store.key, config.encryptionKey)) {
            throw new IllegalArgumentException("Wrong key used to open the Realm file: " + path);
        }
        return store;
    }

    private void load(RealmConfiguration config) {
        if (!file.exists()) return;
        JsonObject root;
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            root = JsonParser.parseString(new String(crypt(Cipher.DECRYPT_MODE, bytes), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            throw new IllegalArgumentException("Cannot open the Realm file (wrong key or not a Realm file): " + file, e);
        }
        for (Map.Entry<String, JsonElement> table : root.getAsJsonObject("tables").entrySet()) {
            rawTables.put(table.getKey(), table.getValue().getAsJsonArray());
        }
        long stored = root.get("schemaVersion").getAsLong();
        if (stored > config.schemaVersion) {
            throw new IllegalArgumentException("Provided schema version " + config.schemaVersion
                    + " is less than last set version " + stored + ".");
        }
        if (stored < config.schemaVersion) {
            if (config.migration == null) {
                throw new IllegalStateException("Migration is required: schema version " + stored
                        + " -> " + config.schemaVersion + " for " + file);
            }
            config.migration.migrate(new DynamicRealm(this), stored, config.schemaVersion);
            save();
        }
    }

    /**
     * Adds a field with its type's default value to every stored row of a table (used by
     * migrations, which run before any table is turned into objects).
     */
    void addField(String table, String fieldName, Class<?> type) {
        JsonArray rows = rawTables.get(table);
        // Only primitive fields get a stored value, false or 0; a missing String or boxed field is
        // later read back as null by Gson.
        if (rows == null || !type.isPrimitive()) return;
        JsonElement value = GSON.toJsonTree(type == boolean.class ? (Object) false : (Object) 0);
        for (JsonElement row : rows) {
            if (!row.getAsJsonObject().has(fieldName)) row.getAsJsonObject().add(fieldName, value);
        }
    }

    long modCount() {
        return modCount;
    }

    // ---- transactions ----

    boolean isInTransaction() {
        return writer == Thread.currentThread();
    }

    void begin() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + file);
        }
        writeLock.lock();
        writer = Thread.currentThread();
    }

    void commit() {
        checkInTransaction();
        try {
            if (!pending.isEmpty()) {
                tables.putAll(pending);
                pending.clear();
                save();
            }
        } finally {
            end();
        }
    }

    void cancel() {
        checkInTransaction();
        pending.clear();
        end();
    }

    private void end() {
        writer = null;
        modCount++;
        writeLock.unlock();
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    // ---- tables ----

    /**
     * The rows of clazz's table as this thread sees them: its own pending writes inside a write
     * transaction, else the last commit.
     */
    Map<Object, RealmModel> read(Class<?> clazz) {
        String name = tableName(clazz);
        if (isInTransaction() && pending.containsKey(name)) return pending.get(name);
        return committed(clazz, name);
    }

    private Map<Object, RealmModel> write(Class<?> clazz) {
        checkInTransaction();
        String name = tableName(clazz);
        Map<Object, RealmModel> table = pending.get(name);
        if (table == null) {
            table = new LinkedHashMap<>(committed(clazz, name));
            pending.put(name, table);
        }
        modCount++;
        return table;
    }

    private synchronized Map<Object, RealmModel> committed(Class<?> clazz, String name) {
        Map<Object, RealmModel> table = tables.get(name);
        if (table == null) {
            table = new LinkedHashMap<>();
            JsonArray rows = rawTables.remove(name);
            if (rows != null) {
                for (JsonElement row : rows) {
                    RealmModel object = (RealmModel) GSON.fromJson(row, clazz);
                    table.put(primaryKey(object), object);
                }
            }
            tables.put(name, table);
        }
        return table;
    }

    /**
     * Stores a copy of object, replacing the row with the same primary key; returns the copy.
     */
    <E extends RealmModel> E put(E object) {
        checkRequired(object);
        E copy = copy(object);
        // The stored row is the same object that is returned, so plain field writes on it change
        // the row even outside a transaction; Realm returns a managed object whose setters throw
        // outside a write transaction.
        write(object.getClass()).put(primaryKey(copy), copy);
        return copy;
    }

    /**
     * Creates or updates one row from a JSON object: only the keys present in the JSON are set, so
     * an updated row keeps its other values and a new row keeps its constructor's defaults.
     */
    <E extends RealmModel> void putJson(Class<E> clazz, JsonObject json) {
        Field keyField = primaryKeyField(clazz);
        JsonElement keyJson = json.get(keyField.getName());
        if (keyJson == null) throw new IllegalArgumentException("JSON object has no primary key: " + json);
        Object key = GSON.fromJson(keyJson, keyField.getType());
        RealmModel existing = read(clazz).get(key);
        E row = existing != null ? copy(clazz.cast(existing)) : newInstance(clazz);
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Field field = fields(clazz).get(entry.getKey());
            if (field != null) set(field, row, GSON.fromJson(entry.getValue(), field.getGenericType()));
        }
        checkRequired(row);
        write(clazz).put(key, row);
    }

    void remove(RealmModel object) {
        write(object.getClass()).remove(primaryKey(object));
    }

    // ---- file ----

    private synchronized void save() {
        JsonObject all = new JsonObject();
        for (Map.Entry<String, JsonArray> raw : rawTables.entrySet()) all.add(raw.getKey(), raw.getValue());
        for (Map.Entry<String, Map<Object, RealmModel>> table : tables.entrySet()) {
            JsonArray rows = new JsonArray();
            for (RealmModel object : table.getValue().values()) rows.add(GSON.toJsonTree(object));
            all.add(table.getKey(), rows);
        }
        JsonObject root = new JsonObject();
        root.addProperty("schemaVersion", schemaVersion);
        root.add("tables", all);
        try {
            File parent = file.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            // Each commit rewrites every table in full as JSON through a temporary file; Realm's
            // own core writes only the changes to its binary file.
            Files.write(tmp.toPath(), crypt(Cipher.ENCRYPT_MODE, GSON.toJson(root).getBytes(StandardCharsets.UTF_8)));
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | GeneralSecurityException e) {
            if (RealmLog.getLevel() <= 6) Log.e("REALM", "Cannot write " + file, e);
            throw new IllegalStateException("Cannot write the Realm file " + file, e);
        }
    }

    /**
     * AES-GCM with the SHA-256 of the configured key; the file starts with the 12-byte IV. Without
     * a key the bytes pass unchanged.
     */
    private byte[] crypt(int mode, byte[] data) throws GeneralSecurityException {
        if (key == null) return data;
        // Realm itself uses the 64-byte key as given and keeps its own binary file format, while
        // this stub hashes the key down to one AES key and stores JSON, so files from either side
        // cannot be opened by the other.
        SecretKeySpec aes = new SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key), "AES");
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        if (mode == Cipher.ENCRYPT_MODE) {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            cipher.init(mode, aes, new GCMParameterSpec(128, iv));
            byte[] body = cipher.doFinal(data);
            byte[] out = Arrays.copyOf(iv, 12 + body.length);
            System.arraycopy(body, 0, out, 12, body.length);
            return out;
        }
        cipher.init(mode, aes, new GCMParameterSpec(128, data, 0, 12));
        return cipher.doFinal(data, 12, data.length - 12);
    }

    // ---- model reflection ----

    static String tableName(Class<?> clazz) {
        RealmClass realmClass = clazz.getAnnotation(RealmClass.class);
        return realmClass != null && !realmClass.name().isEmpty() ? realmClass.name() : clazz.getSimpleName();
    }

    /**
     * The stored fields of a model by Java name and by @RealmField name (a field whose two names
     * differ is listed twice).
     */
    static Map<String, Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            Map<String, Field> byName = new LinkedHashMap<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers())) continue;
                    field.setAccessible(true);
                    byName.putIfAbsent(field.getName(), field);
                    RealmField realmField = field.getAnnotation(RealmField.class);
                    if (realmField != null && !realmField.name().isEmpty()) byName.putIfAbsent(realmField.name(), field);
                }
            }
            return byName;
        });
    }

    private static Set<Field> storedFields(Class<?> clazz) {
        return new LinkedHashSet<>(fields(clazz).values());
    }

    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + tableName(clazz));
        }
        return field;
    }

    static Object value(Object object, String fieldName) {
        return get(field(object.getClass(), fieldName), object);
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : storedFields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        throw new IllegalArgumentException(tableName(clazz) + " has no primary key defined");
    }

    private static Object primaryKey(RealmModel object) {
        return get(primaryKeyField(object.getClass()), object);
    }

    private static void checkRequired(RealmModel object) {
        for (Field field : storedFields(object.getClass())) {
            if (field.isAnnotationPresent(Required.class) && get(field, object) == null) {
                throw new IllegalArgumentException("Field '" + field.getName() + "' of "
                        + tableName(object.getClass()) + " does not support null values.");
            }
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz + " needs a public no-argument constructor", e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        E copy = newInstance((Class<E>) object.getClass());
        for (Field field : storedFields(object.getClass())) {
            set(field, copy, get(field, object));
        }
        return copy;
    }

    /**
     * The rows of a JSON array for createOrUpdateAllFromJson.
     */
    static List<JsonObject> jsonRows(String json) {
        JsonElement parsed = JsonParser.parseString(json);
        if (!parsed.isJsonArray()) throw new IllegalArgumentException("A JSON array is expected: " + json);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : parsed.getAsJsonArray()) rows.add(row.getAsJsonObject());
        return rows;
    }
}
