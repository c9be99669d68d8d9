// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

/** Told after each committed write transaction of the Realm file it listens to. */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
