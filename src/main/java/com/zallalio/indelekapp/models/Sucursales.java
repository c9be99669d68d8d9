/*
 * Pairs the int sucursal with its nombre_sucursal text in one Realm-persisted object. The object
 * is built whole through the two-argument constructor or field by field through the setters.
 */
package com.zallalio.indelekapp.models;

import io.realm.RealmObject;

public class Sucursales extends RealmObject {
    private int sucursal;
    private String nombre_sucursal;

    /**
     * Realm needs this constructor; it leaves sucursal at 0 and nombre_sucursal null.
     */
    public Sucursales() {
    }

    public Sucursales(int sucursal, String nombre_sucursal) {
        this.sucursal = sucursal;
        this.nombre_sucursal = nombre_sucursal;
    }

    public int getSucursal() {
        return sucursal;
    }

    public void setSucursal(int sucursal) {
        this.sucursal = sucursal;
    }

    public String getNombre_sucursal() {
        return nombre_sucursal;
    }

    public void setNombre_sucursal(String nombre_sucursal) {
        this.nombre_sucursal = nombre_sucursal;
    }
}
