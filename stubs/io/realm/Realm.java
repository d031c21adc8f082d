// Stands in for Realm (Realm's native core can't load on a desktop JVM): an object store kept in a
// JSON file, with queries, sorting, transactions and live results. See RealmStore for the file.
package io.realm;

import android.content.Context;

import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * A handle on a Realm file for one thread. getInstance returns the thread's open handle for the
 * same file and counts the calls; each close() gives one back, and the last one closes it.
 */
public class Realm {
    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    final RealmStore store;
    private int references;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    /**
     * Must run before any configuration is built. The first call for a files dir sets
     * "default.realm" there as the default configuration (a process has one files dir; a test
     * run may bring a new one per test).
     */
    public static synchronized void init(Context context) {
        File dir = context.getFilesDir();
        if (!dir.equals(filesDir)) {
            filesDir = dir;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    static synchronized File filesDir() {
        if (filesDir == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
        }
        return filesDir;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        Map<String, Realm> open = OPEN.get();
        String path = configuration.file.getAbsolutePath();
        Realm realm = open.get(path);
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(path, realm);
        }
        realm.references++;
        return realm;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        store.begin();
    }

    public void commitTransaction() {
        checkOpen();
        store.commit();
    }

    public void cancelTransaction() {
        checkOpen();
        store.cancel();
    }

    /**
     * Runs the transaction and commits it; if it throws, the changes are cancelled and the error
     * passed on.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (store.isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /**
     * Stores a copy of object, replacing every field of a stored row with the same primary key,
     * and returns the stored copy. Needs a write transaction.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkOpen();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return store.put(object);
    }

    /**
     * Creates or updates one row per object of a JSON array, matched by primary key. An update
     * sets only the keys present in the JSON. Needs a write transaction.
     */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        checkOpen();
        for (JsonObject row : RealmStore.jsonRows(json)) {
            store.putJson(clazz, row);
        }
    }

    /**
     * Gives back one getInstance call. An open write transaction is cancelled when the handle
     * closes.
     */
    public void close() {
        checkOpen();
        if (--references == 0) {
            if (store.isInTransaction()) store.cancel();
            OPEN.get().remove(configuration.file.getAbsolutePath());
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    void checkOpen() {
        if (references == 0) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /**
     * The work of executeTransaction.
     */
    public interface Transaction {
        void execute(Realm realm);
    }
}
