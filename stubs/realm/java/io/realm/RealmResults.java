// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * The objects matching a query, live: size() and get() run the query again whenever the Realm changed (a result is reused
 * only while no write transaction is open and nothing changed since). iterator() walks a snapshot, so changing or deleting
 * objects inside a for-each loop is safe.
 */
public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final Class<E> type;
    private final List<Predicate<Object>> conditions;
    private final List<UnaryOperator<List<Object>>> steps;
    private List<E> last;
    private long lastVersion;

    RealmResults(RealmStore store, Class<E> type, List<Predicate<Object>> conditions, List<UnaryOperator<List<Object>>> steps) {
        this.store = store;
        this.type = type;
        this.conditions = conditions;
        this.steps = steps;
    }

    @Override
    public E get(int location) {
        return snapshot().get(location);
    }

    @Override
    public int size() {
        return snapshot().size();
    }

    @Override
    public Iterator<E> iterator() {
        return snapshot().iterator();
    }

    /** Removes every matching object from the Realm; false when there was none. */
    public boolean deleteAllFromRealm() {
        List<E> rows = snapshot();
        if (rows.isEmpty()) {
            return false;
        }
        List<RealmObject> objects = new ArrayList<>();
        for (E row : rows) {
            objects.add((RealmObject) row);
        }
        store.removeAll(objects);
        return true;
    }

    /** Called with these results after every committed write transaction on this Realm file. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        store.addListener(() -> listener.onChange(this));
    }

    /** The current matches, as an unmodifiable list that later changes do not touch. */
    @SuppressWarnings("unchecked")
    List<E> snapshot() {
        synchronized (store) {
            if (last != null && lastVersion == store.version() && !store.inTransaction()) {
                return last;
            }
            List<Object> rows = new ArrayList<>();
            for (RealmObject object : store.objects(type)) {
                boolean matches = true;
                for (Predicate<Object> condition : conditions) {
                    if (!condition.test(object)) {
                        matches = false;
                        break;
                    }
                }
                if (matches) {
                    rows.add(object);
                }
            }
            for (UnaryOperator<List<Object>> step : steps) {
                rows = step.apply(rows);
            }
            last = Collections.unmodifiableList((List<E>) (List<?>) rows);
            lastVersion = store.version();
            return last;
        }
    }
}
