// Stand-in for Realm Java (io.realm): the native Realm engine cannot load on a desktop JVM, so this small Realm keeps the objects itself.
package io.realm;

/**
 * Base class of the app's models. A managed object is the model instance itself, kept by the store of one Realm file;
 * its non-static, non-transient fields (of its class and superclasses below RealmObject) are the stored columns.
 */
public abstract class RealmObject {

    /** The store that keeps this object, null while unmanaged. */
    transient RealmStore store;

    /** Removes this managed object from its Realm. */
    public final void deleteFromRealm() {
        RealmStore owner = store;
        if (owner == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        owner.remove(this);
    }
}
