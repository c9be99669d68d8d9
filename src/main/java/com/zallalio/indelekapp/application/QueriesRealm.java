/*
 * Extends Application, and its constructor stores the given Context in a static field shared by
 * all instances. onCreate only defers to the superclass.
 */
package com.zallalio.indelekapp.application;

import android.app.Application;
import android.content.Context;

import io.realm.Realm;

public class QueriesRealm extends Application {

    private static Context context;
    private Realm realm;

    public QueriesRealm(Context context) {
        QueriesRealm.context = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

}
