package com.zallalio.indelekapp.application;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and session keys, kept in one preferences file for the whole app.
 */
public class SPClass {

    /**
     * context is static, so each new instance replaces it for all instances. The constructor runs
     * in field initialisers, before the activity is attached, so it only stores the reference; the
     * preferences file is opened on each call.
     */
    private static Context context;
    // Archivo <paquete>_preferences, el mismo de PreferenceManager.getDefaultSharedPreferences
    private static final String PREFERENCES_SUFFIX = "_preferences";

    public SPClass(Context context) {
        SPClass.context = context;
    }

    private static SharedPreferences getSP() {
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            appContext = context;
        }
        return appContext.getSharedPreferences(appContext.getPackageName() + PREFERENCES_SUFFIX, Context.MODE_PRIVATE);
    }

    public static void strSetSP(String key, String value) {
        getSP().edit().putString(key, value).apply();
    }

    // "ND" cuando la clave no existe
    public static String strGetSP(String key) {
        return getSP().getString(key, "ND");
    }

    public static void intSetSP(String key, int value) {
        getSP().edit().putInt(key, value).apply();
    }

    // 0 cuando la clave no existe
    public static int intGetSP(String key) {
        return getSP().getInt(key, 0);
    }

    public static void boolSetSP(String key, boolean value) {
        getSP().edit().putBoolean(key, value).apply();
    }

    // false cuando la clave no existe
    public static boolean boolGetSP(String key) {
        return getSP().getBoolean(key, false);
    }

    public static void deleteSP(String key) {
        getSP().edit().remove(key).apply();
    }
}
