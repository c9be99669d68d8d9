// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

import android.content.Context;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * A Realm file opened on one thread. getDefaultInstance() gives each thread one instance per file, counted: close() undoes
 * one getDefaultInstance(), and the last close() cancels a write transaction left open. All instances of a file share one
 * RealmStore, which holds the model objects themselves and writes them to the file on each commit.
 */
public class Realm implements Closeable {

    private static File filesDir;
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<String, Realm>> INSTANCES = ThreadLocal.withInitial(HashMap::new);

    private RealmConfiguration configuration;
    private final RealmStore store;
    private final Map<String, Realm> threadInstances;
    private final Thread thread;
    private int openCount;

    /** The work of executeTransaction. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, RealmStore store, Map<String, Realm> threadInstances) {
        this.configuration = configuration;
        this.store = store;
        this.threadInstances = threadInstances;
        this.thread = Thread.currentThread();
    }

    /**
     * Records the files dir of the application context. When it differs from the one recorded before (a new app, e.g. the
     * next Robolectric test), the default configuration becomes <files dir>/default.realm; otherwise it is kept.
     */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        File dir = application.getFilesDir().getAbsoluteFile();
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
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** This thread's instance of the default configuration's file (read again from disk if the file changed there). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        Map<String, Realm> instances = INSTANCES.get();
        Realm realm = instances.get(configuration.getPath());
        if (realm == null) {
            realm = new Realm(configuration, RealmStore.open(configuration.getPath()), instances);
            instances.put(configuration.getPath(), realm);
        } else {
            realm.store.refreshIfChanged();
        }
        synchronized (realm) {
            realm.configuration = configuration;
            realm.openCount++;
        }
        return realm;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        store.refreshIfChanged();
        return new RealmQuery<>(store, clazz);
    }

    public void beginTransaction() {
        store.beginTransaction();
    }

    public void commitTransaction() {
        store.commitTransaction();
    }

    public void cancelTransaction() {
        store.cancelTransaction();
    }

    public boolean isInTransaction() {
        return store.isTransactionOwner(Thread.currentThread());
    }

    /** Runs the work inside begin/commit; on any exception the transaction is cancelled and the exception rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if (!configuration.isAllowWritesOnUiThread() && Looper.getMainLooper() != null
                && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Running transactions on the UI thread has been disabled. It can be enabled by"
                    + " setting 'RealmConfiguration.Builder.allowWritesOnUiThread(true)'.");
        }
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
    }

    /** Stores the object itself and returns it (already managed here: returned as it is). */
    public <E extends RealmObject> E copyToRealm(E object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object.store == store) {
            return object;
        }
        E managed = object.store == null ? object : copyOf(object);
        Field primaryKey = RealmStore.model(managed.getClass()).primaryKey;
        synchronized (store) {
            if (primaryKey != null) {
                Object key = RealmStore.model(managed.getClass()).get(managed, primaryKey);
                if (store.findByPrimaryKey(managed.getClass(), primaryKey, key) != null) {
                    throw new IllegalArgumentException("Primary key value already exists: " + key + " ('"
                            + primaryKey.getName() + "' of " + managed.getClass().getSimpleName() + ")");
                }
            }
            store.add(managed);
        }
        return managed;
    }

    /**
     * Saves the object: with a @PrimaryKey, the stored object of the same key takes its values (or the object is stored
     * when there is none); without one it is stored unless it is managed here already.
     */
    public void insertOrUpdate(RealmObject object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        if (object.store == store) {
            return;
        }
        RealmStore.Model model = RealmStore.model(object.getClass());
        synchronized (store) {
            RealmObject existing = model.primaryKey == null ? null
                    : store.findByPrimaryKey(object.getClass(), model.primaryKey, model.get(object, model.primaryKey));
            if (existing != null) {
                model.setValues(existing, model.values(object));
            } else {
                store.add(object.store == null ? object : copyOf(object));
            }
        }
    }

    /** Removes every object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        store.removeAll(clazz);
    }

    /** Undoes one getDefaultInstance(); the last close of this thread's instance cancels a transaction left open. */
    @Override
    public void close() {
        synchronized (this) {
            if (openCount == 0) {
                return;
            }
            openCount--;
            if (openCount > 0) {
                return;
            }
        }
        if (store.isTransactionOwner(thread) && thread == Thread.currentThread()) {
            store.cancelTransaction();
        }
        if (thread == Thread.currentThread()) {
            threadInstances.remove(configuration.getPath(), this);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmObject> E copyOf(E object) {
        RealmStore.Model model = RealmStore.model(object.getClass());
        E copy = (E) model.newInstance();
        model.setValues(copy, model.values(object));
        return copy;
    }
}
