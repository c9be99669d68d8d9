// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

/** Sort order of RealmQuery.sort. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
