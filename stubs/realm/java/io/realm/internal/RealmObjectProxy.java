// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm.internal;

/** Implemented by Realm's generated proxy subclasses. This stand-in has none: model instances are stored as they are. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
