// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

/** Schema migration hook (application.RealmMigrations implements it). */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
