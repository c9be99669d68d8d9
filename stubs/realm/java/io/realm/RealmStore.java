// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.PrimaryKey;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The objects of one Realm file, shared by every Realm instance (of any thread) opened on that path in this JVM.
 * All of them are written to the file on each commit. The file is read when the store is first opened, and read again
 * on a later open, where() or beginTransaction() when it changed on disk since this store last wrote or read it
 * (e.g. replaced by a backup copy). File format (UTF-8 text): one object per line, its class name, then for each field
 * a tab and name=value (name alone for null); backslash, tab, CR and LF in values are escaped; lines with # are comments.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, Model> MODELS = new ConcurrentHashMap<>();

    final File file;
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private final List<Runnable> listeners = new ArrayList<>();
    /** Bumped on every change the store sees (objects added/removed, commit, cancel, reload). */
    private long version;
    private Thread transactionOwner;
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Object[]> savedValues;
    private long fileTime = -1;
    private long fileLength = -1;

    private RealmStore(File file) {
        this.file = file;
    }

    /** The store of that file; loads the file when it is new to this JVM or changed on disk. */
    static RealmStore open(String path) {
        RealmStore store;
        synchronized (STORES) {
            store = STORES.get(path);
            if (store == null) {
                store = new RealmStore(new File(path));
                STORES.put(path, store);
            }
        }
        store.refreshIfChanged();
        return store;
    }

    static Model model(Class<?> type) {
        return MODELS.computeIfAbsent(type, Model::new);
    }

    // ---------------------------------------------------------------- objects

    synchronized long version() {
        return version;
    }

    synchronized List<RealmObject> objects(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        return table == null ? new ArrayList<>() : new ArrayList<>(table);
    }

    synchronized void add(RealmObject object) {
        List<RealmObject> table = tables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            tables.put(object.getClass(), table);
        }
        table.add(object);
        object.store = this;
        version++;
    }

    synchronized void remove(RealmObject object) {
        removeAll(Collections.singletonList(object));
    }

    synchronized void removeAll(List<? extends RealmObject> objects) {
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(gone::contains);
        }
        for (RealmObject object : objects) {
            if (object.store == this) {
                object.store = null;
            }
        }
        version++;
    }

    synchronized void removeAll(Class<?> type) {
        List<RealmObject> table = tables.get(type);
        if (table != null) {
            removeAll(new ArrayList<>(table));
        }
    }

    /** The stored object of that class whose @PrimaryKey field equals the value, or null. */
    synchronized RealmObject findByPrimaryKey(Class<?> type, Field primaryKey, Object value) {
        Model model = model(type);
        for (RealmObject object : objects(type)) {
            if (sameValue(model.get(object, primaryKey), value)) {
                return object;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- transactions

    synchronized boolean inTransaction() {
        return transactionOwner != null;
    }

    synchronized boolean isTransactionOwner(Thread thread) {
        return transactionOwner == thread;
    }

    /** Waits while another thread writes, then remembers every object and its values for cancelTransaction. */
    void beginTransaction() {
        if (isTransactionOwner(Thread.currentThread())) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + file);
        }
        writeLock.lock();
        synchronized (this) {
            refreshIfChanged();
            savedTables = new LinkedHashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
                Model model = model(table.getKey());
                savedTables.put(table.getKey(), new ArrayList<>(table.getValue()));
                for (RealmObject object : table.getValue()) {
                    savedValues.put(object, model.values(object));
                }
            }
            transactionOwner = Thread.currentThread();
        }
    }

    /** Writes the file, ends the transaction, then tells the change listeners. */
    void commitTransaction() {
        checkTransactionOwner("Changes cannot be committed outside a write transaction.");
        List<Runnable> toTell;
        try {
            synchronized (this) {
                write();
                toTell = new ArrayList<>(listeners);
            }
        } finally {
            endTransaction();
        }
        for (Runnable listener : toTell) {
            listener.run();
        }
    }

    /** Puts back the objects and values remembered at beginTransaction. */
    void cancelTransaction() {
        checkTransactionOwner("Can't cancel a non-existing write transaction.");
        synchronized (this) {
            for (List<RealmObject> table : tables.values()) {
                for (RealmObject object : table) {
                    if (!savedValues.containsKey(object)) {
                        object.store = null;
                    }
                }
            }
            tables.clear();
            tables.putAll(savedTables);
            for (Map.Entry<RealmObject, Object[]> saved : savedValues.entrySet()) {
                model(saved.getKey().getClass()).setValues(saved.getKey(), saved.getValue());
                saved.getKey().store = this;
            }
        }
        endTransaction();
    }

    private void checkTransactionOwner(String message) {
        if (!isTransactionOwner(Thread.currentThread())) {
            throw new IllegalStateException(message);
        }
    }

    private void endTransaction() {
        synchronized (this) {
            transactionOwner = null;
            savedTables = null;
            savedValues = null;
            version++;
        }
        writeLock.unlock();
    }

    /** Registers a change listener; it runs on the registering thread's Looper when it has one, else right after the commit. */
    synchronized void addListener(Runnable listener) {
        Looper looper = Looper.myLooper();
        // With no Looper the listener is kept and run directly on whichever thread commits, right
        // after the commit. Realm Java instead refuses to register a change listener on a thread
        // without a Looper and throws IllegalStateException.
        if (looper == null) {
            listeners.add(listener);
        } else {
            Handler handler = new Handler(looper);
            listeners.add(() -> handler.post(listener));
        }
    }

    // ---------------------------------------------------------------- file

    /** Reads the file again if it changed on disk (or creates it when missing); not while a transaction is open. */
    synchronized void refreshIfChanged() {
        if (transactionOwner != null) {
            return;
        }
        if (!file.exists()) {
            if (!tables.isEmpty()) {
                detachAll();
                tables.clear();
                version++;
            }
            write();
        } else if (file.lastModified() != fileTime || file.length() != fileLength) {
            read();
        }
    }

    private void detachAll() {
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                object.store = null;
            }
        }
    }

    private void read() {
        Map<Class<?>, List<RealmObject>> loaded = new LinkedHashMap<>();
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] parts = line.split("\t", -1);
                Class<?> type;
                try {
                    type = Class.forName(parts[0], false, RealmStore.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    continue;
                }
                if (!RealmObject.class.isAssignableFrom(type)) {
                    continue;
                }
                Model model = model(type);
                RealmObject object = model.newInstance();
                for (int i = 1; i < parts.length; i++) {
                    int equals = parts[i].indexOf('=');
                    Field field = model.fields.get(equals < 0 ? parts[i] : parts[i].substring(0, equals));
                    if (field != null && (equals >= 0 || !field.getType().isPrimitive())) {
                        model.set(object, field, equals < 0 ? null : decode(field, unescape(parts[i].substring(equals + 1))));
                    }
                }
                object.store = this;
                List<RealmObject> table = loaded.get(type);
                if (table == null) {
                    table = new ArrayList<>();
                    loaded.put(type, table);
                }
                table.add(object);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the Realm file " + file, e);
        }
        detachAll();
        tables.clear();
        tables.putAll(loaded);
        fileTime = file.lastModified();
        fileLength = file.length();
        version++;
    }

    private void write() {
        StringBuilder out = new StringBuilder("# Realm stand-in data: one object per line: class, then tab-separated field=value (field alone = null)\n");
        for (Map.Entry<Class<?>, List<RealmObject>> table : tables.entrySet()) {
            Model model = model(table.getKey());
            for (RealmObject object : table.getValue()) {
                out.append(table.getKey().getName());
                for (Field field : model.fields.values()) {
                    Object value = model.get(object, field);
                    out.append('\t').append(field.getName());
                    if (value != null) {
                        out.append('=').append(escape(encode(field, value)));
                    }
                }
                out.append('\n');
            }
        }
        try {
            File directory = file.getParentFile();
            if (directory != null) {
                directory.mkdirs();
            }
            File temp = new File(file.getPath() + ".tmp");
            Files.write(temp.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
            Files.move(temp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write the Realm file " + file, e);
        }
        fileTime = file.lastModified();
        fileLength = file.length();
    }

    /**
     * Only non-null Date, String, Boolean, Integer, Long, Double and Float values can be written.
     * Any other value, for example a short, byte, byte[], linked object or list field, makes the
     * commit's write throw IllegalArgumentException, whereas Realm Java stores those types too.
     */
    private static String encode(Field field, Object value) {
        if (value instanceof Date) {
            return Long.toString(((Date) value).getTime());
        }
        if (value instanceof String || value instanceof Boolean || value instanceof Integer || value instanceof Long
                || value instanceof Double || value instanceof Float) {
            return value.toString();
        }
        throw new IllegalArgumentException("Field '" + field.getName() + "' of " + field.getDeclaringClass().getName()
                + " has a type this Realm stand-in does not store: " + field.getType().getName());
    }

    private static Object decode(Field field, String text) {
        Class<?> type = field.getType();
        if (type == String.class) {
            return text;
        } else if (type == int.class || type == Integer.class) {
            return Integer.valueOf(text);
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(text);
        } else if (type == double.class || type == Double.class) {
            return Double.valueOf(text);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(text);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(text);
        } else if (type == Date.class) {
            return new Date(Long.parseLong(text));
        }
        throw new IllegalArgumentException("Field '" + field.getName() + "' of " + field.getDeclaringClass().getName()
                + " has a type this Realm stand-in does not store: " + type.getName());
    }

    private static String escape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            switch (c) {
                case '\\': out.append("\\\\"); break;
                case '\t': out.append("\\t"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                default: out.append(c);
            }
        }
        return out.toString();
    }

    private static String unescape(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\' && i + 1 < text.length()) {
                char next = text.charAt(++i);
                out.append(next == 't' ? '\t' : next == 'n' ? '\n' : next == 'r' ? '\r' : next);
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    // ---------------------------------------------------------------- values

    static boolean isNumber(Class<?> type) {
        return type == int.class || type == long.class || type == double.class || type == float.class
                || type == short.class || type == byte.class || Number.class.isAssignableFrom(type);
    }

    static boolean isWholeNumber(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }

    /** Equality as a query sees it: numbers by numeric value, anything else by equals. */
    static boolean sameValue(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (isWholeNumber(a) && isWholeNumber(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return ((Number) a).doubleValue() == ((Number) b).doubleValue();
        }
        return Objects.equals(a, b);
    }

    /** Sort order: null first, numbers by value, then the natural order (String, Boolean, Date). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == b) {
            return 0;
        } else if (a == null) {
            return -1;
        } else if (b == null) {
            return 1;
        } else if (a instanceof Number && b instanceof Number) {
            if (isWholeNumber(a) && isWholeNumber(b)) {
                return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    /** The stored fields of a model class, read and written by reflection. */
    static final class Model {

        final Class<?> type;
        final Map<String, Field> fields = new LinkedHashMap<>();
        final Field primaryKey;

        Model(Class<?> type) {
            this.type = type;
            Field key = null;
            for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                            || fields.containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    fields.put(field.getName(), field);
                    if (field.isAnnotationPresent(PrimaryKey.class)) {
                        key = field;
                    }
                }
            }
            primaryKey = key;
        }

        /** The field of that name; IllegalArgumentException when the class has none. */
        Field field(String name) {
            Field field = fields.get(name);
            if (field == null) {
                throw new IllegalArgumentException("Field '" + name + "' does not exist in " + type.getSimpleName() + ".");
            }
            return field;
        }

        Object get(Object object, Field field) {
            try {
                return field.get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        void set(Object object, Field field, Object value) {
            try {
                field.set(object, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        Object[] values(Object object) {
            Object[] values = new Object[fields.size()];
            int i = 0;
            for (Field field : fields.values()) {
                values[i++] = get(object, field);
            }
            return values;
        }

        void setValues(Object object, Object[] values) {
            int i = 0;
            for (Field field : fields.values()) {
                set(object, field, values[i++]);
            }
        }

        RealmObject newInstance() {
            try {
                Constructor<?> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                return (RealmObject) constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " needs a no-argument constructor.", e);
            }
        }
    }
}
