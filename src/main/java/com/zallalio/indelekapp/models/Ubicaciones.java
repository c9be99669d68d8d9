/*
 * Holds one Realm-persisted record: the int ubicacion, its nombre_ubicacion text and an int
 * pendientes. These are set through the three-argument constructor or the setters.
 * Ubicaciones_Articulos has the same first two fields but no pendientes, and because Realm keeps
 * one table per class, the two never share rows.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Ubicaciones extends RealmObject {
    private int ubicacion;
    private String nombre_ubicacion;
    private int pendientes;

    public Ubicaciones() {
    }

    public Ubicaciones(int ubicacion, String nombre_ubicacion, int pendientes) {
        this.ubicacion = ubicacion;
        this.nombre_ubicacion = nombre_ubicacion;
        this.pendientes = pendientes;
    }

    public int getUbicacion() {
        return ubicacion;
    }

    public void setUbicacion(int ubicacion) {
        this.ubicacion = ubicacion;
    }

    public String getNombre_ubicacion() {
        return nombre_ubicacion;
    }

    public void setNombre_ubicacion(String nombre_ubicacion) {
        this.nombre_ubicacion = nombre_ubicacion;
    }

    public int getPendientes() {
        return pendientes;
    }

    public void setPendientes(int pendientes) {
        this.pendientes = pendientes;
    }
}
