/*
 * Realm object pairing an int impresora with a String nombre_imprsora. It is filled through the
 * two-argument constructor, or through the no-argument constructor Realm requires plus the
 * setters. Realm queries refer to the field names exactly as they are written here.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Impresoras extends RealmObject{
    private int impresora;
    private String nombre_imprsora;

    public Impresoras() {
    }

    public Impresoras(int impresora, String nombre_imprsora) {
        this.impresora = impresora;
        this.nombre_imprsora = nombre_imprsora;
    }

    public int getImpresora() {
        return impresora;
    }

    public void setImpresora(int impresora) {
        this.impresora = impresora;
    }

    public String getNombre_imprsora() {
        return nombre_imprsora;
    }

    public void setNombre_imprsora(String nombre_imprsora) {
        this.nombre_imprsora = nombre_imprsora;
    }
}
