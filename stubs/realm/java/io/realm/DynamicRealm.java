// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

/** The untyped Realm a migration receives; only getSchema() is used by the app. */
public class DynamicRealm {

    DynamicRealm() {
    }

    public RealmSchema getSchema() {
        return new RealmSchema();
    }
}
