/*
 * Supplies Realm's migration callback, with the constructor storing a Context statically for
 * migrate. migrate fetches the schema of the realm being upgraded from oldVersion to newVersion.
 */
package com.zallalio.indelekapp.application;

import android.content.Context;

import io.realm.DynamicRealm;
import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmMigration;
import io.realm.RealmSchema;

public class RealmMigrations implements RealmMigration {

    private static Context context;
    private RealmConfiguration realmConfi;
    /**
     * Runs at construction, so a default Realm configuration must already be set when the object
     * is built.
     */
    private Realm realm = Realm.getDefaultInstance();

    public RealmMigrations(Context context) {
        RealmMigrations.context = context;
    }

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        FunctionsApp functionsApp = new FunctionsApp(context);
        BaseApp baseApp = new BaseApp(context);

        RealmSchema schema = realm.getSchema();

    }

    /**
     * All instances share hash 3 and equal one another, so configurations built with separate
     * RealmMigrations objects match on this field.
     */
    @Override
    public int hashCode() {
        return 3;
    }

    @Override
    public boolean equals(Object o) {
        return (o instanceof RealmMigrations);
    }


}
