/*
 * Keeps the same ubicacion and nombre_ubicacion pair as Ubicaciones, but without pendientes. As
 * its own Realm class, its rows live apart from Ubicaciones rows.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Ubicaciones_Articulos extends RealmObject {
    private int ubicacion;
    private String nombre_ubicacion;

    /**
     * Realm requires this no-argument constructor; it leaves ubicacion at 0 and nombre_ubicacion
     * null.
     */
    public Ubicaciones_Articulos() {
    }

    public Ubicaciones_Articulos(int ubicacion, String nombre_ubicacion) {
        this.ubicacion = ubicacion;
        this.nombre_ubicacion = nombre_ubicacion;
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
}
