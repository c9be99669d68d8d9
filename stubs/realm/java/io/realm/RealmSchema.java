// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

/** Schema of a Realm. This stand-in has no schema to edit: model classes are read by reflection. */
public class RealmSchema {

    RealmSchema() {
    }
}
