/*
 * Realm object pairing an int formato with a String nombre_formato. It is built either by the
 * two-argument constructor or by the no-argument one Realm needs, followed by the setters. No
 * primary key is declared.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Formatos_Etiquetas extends RealmObject{
    private int formato;
    private String nombre_formato;

    public Formatos_Etiquetas() {
    }

    public Formatos_Etiquetas(int formato, String nombre_formato) {
        this.formato = formato;
        this.nombre_formato = nombre_formato;
    }

    public int getFormato() {
        return formato;
    }

    public void setFormato(int formato) {
        this.formato = formato;
    }

    public String getNombre_formato() {
        return nombre_formato;
    }

    public void setNombre_formato(String nombre_formato) {
        this.nombre_formato = nombre_formato;
    }
}
